// Stand-in for the game's registry keys.
package net.minecraft;

public class class_7924 {
    public static final Key<class_1792> field_41197 = new Key<>("item");

    public record Key<T>(String path) {}
}
