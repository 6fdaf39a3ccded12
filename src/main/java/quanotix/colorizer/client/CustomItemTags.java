/*
 * Declares the item tags under the colorizer namespace that replaceColor checks besides the
 * vanilla tags it uses. Each constant is built once, when the class loads, by createTag.
 */
package quanotix.colorizer.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

@Environment(EnvType.CLIENT)
public class CustomItemTags {
    public static final class_6862<class_1792> STAINED_GLASS      = createTag("stained_glass");
    public static final class_6862<class_1792> STAINED_GLASS_PANE = createTag("stained_glass_pane");
    public static final class_6862<class_1792> CONCRETE           = createTag("concrete");
    public static final class_6862<class_1792> CONCRETE_POWDER    = createTag("concrete_powder");
    public static final class_6862<class_1792> COLORED_TERRACOTTA = createTag("colored_terracotta");
    public static final class_6862<class_1792> GLAZED_TERRACOTTA  = createTag("glazed_terracotta");
    public static final class_6862<class_1792> COLORED_CANDLE     = createTag("colored_candle");

    /**
     * Builds a tag key on the item registry key class_7924.field_41197 with the id
     * colorizer:<name>, e.g. colorizer:concrete; which items belong to it comes from tag data.
     */
    private static class_6862<class_1792> createTag(String name) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("colorizer", name));
    }
}
