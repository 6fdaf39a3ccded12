// Stand-in for the game's items: the colored blocks that the mod names, each dye and air, all in the item registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1802 {
    /**
     * The registry holds only the items made in this class, so any other id, such as stone, looks
     * up as air, while the game registers every item.
     */
    static final Map<class_2960, class_1792> ITEMS = new HashMap<>();
    static final class_1792 AIR = item("air");
    private static String family;
    private static int color;

    // Each family's items, in class_1767's order: first(family) is the white one, next() the following color's.
    public static final class_1792
        field_19044 = first("wool"), field_19045 = next(), field_19046 = next(), field_19047 = next(), field_19048 = next(), field_19049 = next(), field_19050 = next(), field_19051 = next(),
        field_19052 = next(), field_19053 = next(), field_19054 = next(), field_19055 = next(), field_19056 = next(), field_19057 = next(), field_19058 = next(), field_19059 = next(),
        field_8850 = first("carpet"), field_8683 = next(), field_8384 = next(), field_8078 = next(), field_8142 = next(), field_8253 = next(), field_8580 = next(), field_8875 = next(),
        field_8654 = next(), field_8290 = next(), field_8098 = next(), field_8115 = next(), field_8294 = next(), field_8664 = next(), field_8482 = next(), field_8611 = next(),
        field_8258 = first("bed"), field_8059 = next(), field_8349 = next(), field_8286 = next(), field_8863 = next(), field_8679 = next(), field_8417 = next(), field_8754 = next(),
        field_8146 = next(), field_8390 = next(), field_8262 = next(), field_8893 = next(), field_8464 = next(), field_8368 = next(), field_8789 = next(), field_8112 = next(),
        field_8483 = first("stained_glass"), field_8393 = next(), field_8243 = next(), field_8869 = next(), field_8095 = next(), field_8340 = next(), field_8770 = next(), field_8507 = next(),
        field_8363 = next(), field_8685 = next(), field_8838 = next(), field_8126 = next(), field_8332 = next(), field_8734 = next(), field_8636 = next(), field_8410 = next(),
        field_8736 = first("stained_glass_pane"), field_8761 = next(), field_8119 = next(), field_8196 = next(), field_8703 = next(), field_8581 = next(), field_8500 = next(), field_8871 = next(),
        field_8240 = next(), field_8085 = next(), field_8739 = next(), field_8747 = next(), field_8501 = next(), field_8656 = next(), field_8879 = next(), field_8157 = next(),
        field_8341 = first("concrete"), field_8771 = next(), field_8508 = next(), field_8364 = next(), field_8686 = next(), field_8839 = next(), field_8127 = next(), field_8333 = next(),
        field_8735 = next(), field_8637 = next(), field_8411 = next(), field_8737 = next(), field_8762 = next(), field_8120 = next(), field_8197 = next(), field_8704 = next(),
        field_8582 = first("concrete_powder"), field_8487 = next(), field_8336 = next(), field_8764 = next(), field_8205 = next(), field_8418 = next(), field_8222 = next(), field_8818 = next(),
        field_8558 = next(), field_8593 = next(), field_8690 = next(), field_8164 = next(), field_8437 = next(), field_8198 = next(), field_8757 = next(), field_8516 = next(),
        field_8156 = first("terracotta"), field_8043 = next(), field_8783 = next(), field_8717 = next(), field_8385 = next(), field_8672 = next(), field_8853 = next(), field_8304 = next(),
        field_8133 = next(), field_8821 = next(), field_8715 = next(), field_8455 = next(), field_8467 = next(), field_8798 = next(), field_8353 = next(), field_8181 = next(),
        field_8177 = first("glazed_terracotta"), field_8139 = next(), field_8318 = next(), field_8640 = next(), field_8889 = next(), field_8649 = next(), field_8277 = next(), field_8885 = next(),
        field_8172 = next(), field_8257 = next(), field_8562 = next(), field_8484 = next(), field_8394 = next(), field_8244 = next(), field_8870 = next(), field_8096 = next(),
        field_27025 = first("candle"), field_27026 = next(), field_27027 = next(), field_27028 = next(), field_27029 = next(), field_27052 = next(), field_27053 = next(), field_27054 = next(),
        field_27055 = next(), field_27056 = next(), field_27057 = next(), field_27058 = next(), field_27059 = next(), field_27060 = next(), field_27061 = next(), field_27062 = next();

    static {
        for (var dye : class_1767.values()) item(dye.method_7792() + "_dye");
    }

    private static class_1792 first(String name) {
        family = name;
        color = 0;
        return next();
    }

    private static class_1792 next() {
        return item(class_1767.values()[color++].method_7792() + "_" + family);
    }

    private static class_1792 item(String path) {
        var id = class_2960.method_60656(path);
        var item = new class_1792(id);
        ITEMS.put(id, item);
        return item;
    }
}
