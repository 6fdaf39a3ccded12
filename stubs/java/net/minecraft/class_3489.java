// Stand-in for the game's item tags, read from their data files in stubs/resources.
package net.minecraft;

public class class_3489 {
    public static final class_6862<class_1792> field_15544 = tag("wool"), field_15542 = tag("wool_carpets"), field_16444 = tag("beds");

    private static class_6862<class_1792> tag(String path) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(path));
    }
}
