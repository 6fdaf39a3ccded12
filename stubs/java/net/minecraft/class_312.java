// Stand-in for the game's mouse: the scroll handler runs the handlers injected at its head, and what they let pass reaches the game.
package net.minecraft;

import net.fabricmc.loader.Start;

public class class_312 {
    public void method_1598(long window, double horizontal, double vertical) {
        if (Start.inject("method_1598", window, horizontal, vertical)) return;
        System.out.println("scroll reaches the game: vertical " + vertical + ", horizontal " + horizontal);
    }
}
