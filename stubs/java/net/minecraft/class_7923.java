// Stand-in for the game's registries: the item registry.
package net.minecraft;

public class class_7923 {
    public static final Items field_41178 = new Items();

    public static class Items {
        public class_1792 method_63535(class_2960 id) {
            return class_1802.ITEMS.getOrDefault(id, class_1802.AIR);
        }
    }
}
