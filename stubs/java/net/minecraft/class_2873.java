// Stand-in for the game's packet that sets a creative inventory slot.
package net.minecraft;

public record class_2873(int slot, class_1799 stack) {}
