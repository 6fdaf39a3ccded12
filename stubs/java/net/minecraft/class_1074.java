// Stand-in for the game's translation: it has no translations, so a key comes back as it is.
package net.minecraft;

public class class_1074 {
    public static String method_4662(String key, Object... args) {
        return key;
    }
}
