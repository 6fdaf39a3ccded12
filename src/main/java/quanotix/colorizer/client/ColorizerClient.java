/*
 * Shows a row of dye icons near the bottom of the screen while a keybind reads as pressed, and
 * when it is let go recolors the hotbar to the highlighted color. onInitializeClient loads the
 * config, attaches renderSelector as a HUD element and registers a tick handler that watches the
 * keybind. A release calls closeSelector, which rewinds replacingSlot to 0. onTick then walks the
 * nine hotbar slots and replaces at most one matching stack per tick, through replaceColor and the
 * per-kind color maps. The state lives in static fields shared by the render pass, the tick
 * handler and cycleSelection.
 */
package quanotix.colorizer.client;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.fabricmc.fabric.api.tag.client.v1.ClientTags;
import net.minecraft.class_1074;
import net.minecraft.class_10799;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2873;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3489;
import net.minecraft.class_3675;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ColorizerClient implements ClientModInitializer {
    /**
     * Set once in onInitializeClient and read by the tick handler on every tick.
     */
    private static class_304 openKeybind;
    /**
     * Starts as a defaults instance so that reads before initialization still find values;
     * onInitializeClient swaps in the instance held by AutoConfig, and all later reads go through
     * that one.
     */
    private static ModConfig CONFIG = new ModConfig();

    /**
     * Pressed state seen on the previous tick; renderSelector draws only while it is true, and the
     * tick handler compares it with the new reading to spot a release.
     */
    public static boolean openedState = false;
    /**
     * Index into the palette given by getColor and paletteSize; kept in range by cycleSelection,
     * the modulo in renderSelector and the bound check in onTick.
     */
    private static int selected = 0;
    /**
     * Next hotbar slot, 0 to 8, that onTick will examine; 9 means no pass is running, so it starts
     * at 9 and nothing is recolored before the first release.
     */
    private static int replacingSlot = 9;

    @Override
    public void onInitializeClient() {
        // Registration must come before getConfigHolder, which looks up the holder that register
        // created and loaded through the Gson serializer.
        AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
        CONFIG = AutoConfig.getConfigHolder(ModConfig.class).getConfig();

        // The selector is drawn right after the vanilla boss bar element, under the id
        // colorizer:color_selector; the lambda drops the frame delta.
        HudElementRegistry.attachElementAfter(
            VanillaHudElements.BOSS_BAR,
            class_2960.method_60655("colorizer", "color_selector"),
            (gtx, delta) -> renderSelector(gtx)
        );

        // Default key is Z; the two strings are translation keys for the binding's name and its
        // category.
        openKeybind = KeyBindingHelper.registerKeyBinding(new class_304(
            "colorizer.keybind.selector_open",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_Z,
            "colorizer.keybind.category"
        ));
        // Runs at the end of every client tick: a change from pressed to not pressed starts a
        // recolor pass, and onTick then advances any pass already running.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            var pressed = openKeybind.method_1434();

            // Only the falling edge counts, so holding the key does not restart the pass; readings
            // of true, true, false call closeSelector once, on the third tick.
            if (!pressed && openedState) {
                closeSelector();
            }

            openedState = pressed;

            // Called after closeSelector in the same tick, so the first slot can already be
            // replaced on the tick the key is let go.
            onTick();
        });
    }

    /**
     * Draws a highlight box behind the selected cell, the selected color's translated name above
     * the row, and one dye item per palette entry; it returns at once while the selector is
     * closed.
     */
    private static void renderSelector(class_332 gtx) {
        if (!openedState) return;

        var client = class_310.method_1551();
        var sw = client.method_22683().method_4486();
        var sh = client.method_22683().method_4502();

        // Each cell is 18 pixels square; with the 16 default colors the row is 18 * 16 = 288
        // pixels wide, so on a 480-pixel-wide screen it starts at x = 96.
        var size = 18;
        var width = size * paletteSize();

        // where grid starts x (relative left)
        var x = (sw - width) / 2;
        // is height of the (top part of the) grid
        var y = sh - CONFIG.marginBottomToScreen - size;

        // where color name will be. 10 height. padding of 2 pixels
        var ty = y - 12;

        // Re-wraps selected in case the palette got shorter since it was set, e.g. selected 10
        // with a 4-entry palette becomes 2; the result is written back to the shared field, so
        // onTick sees it too.
        selected = selected % paletteSize();
        // The highlight covers column selected, starting at x + 18 * selected, with the same 18x18
        // size as a cell.
        gtx.method_52706(class_10799.field_56883, class_2960.method_60654("widget/button_highlighted"), x + size * selected, y, size, size);

        // The name comes from the translation key "color.minecraft." followed by the color's
        // toString value.
        var selText = class_1074.method_4662("color.minecraft." + getColor(selected).toString());
        if (CONFIG.enableNumbering) {
            // With numbering on, selected 2 and initialNumber 1 give the prefix "3: ".
            selText = String.format("%d: %s", selected + CONFIG.initialNumber, selText);
        }
        // Drawn in opaque white at half the screen width, 12 pixels above the row.
        gtx.method_25300(client.field_1772, selText, sw / 2, ty, 0xFFFFFFFF);

        for (int i = 0; i < paletteSize(); i++) {
            // The icon's item id is the color's method_7792 string plus "_dye", looked up in the
            // registry class_7923.field_41178.
            var dyeId = class_2960.method_60656(getColor(i).method_7792() + "_dye");
            var itm = class_7923.field_41178.method_63535(dyeId);

            // Items are 16 pixels, so an offset of (18 - 16) / 2 = 1 pixel on each axis centers
            // each one in its cell.
            gtx.method_51427(new class_1799(itm), x + (size - 16) / 2 + size * i, y + (size - 16) / 2);
        }
    }

    /**
     * Picks the color for a palette position; with an empty config palette the position indexes
     * the enum directly, otherwise the configured name is looked up and an unknown name falls back
     * to white.
     */
    private static class_1767 getColor(int i) {
        // i must be below paletteSize(); with an empty palette that means below the number of
        // class_1767 constants.
        return CONFIG.palette.isEmpty() ? class_1767.values()[i] : class_1767.method_7793(CONFIG.palette.get(i), class_1767.field_7952);
    }

    /**
     * Never zero, because an empty configured palette stands for every class_1767 constant, so the
     * modulo steps that divide by it cannot divide by zero.
     */
    private static int paletteSize() {
        return CONFIG.palette.isEmpty() ? class_1767.values().length : CONFIG.palette.size();
    }

    /**
     * Adding paletteSize before the modulo keeps a step back from 0 non-negative: with 16 colors,
     * selected 0 and by -1 give (16 + 0 - 1) % 16 = 15, and by 1 from 15 gives 0.
     */
    public static void cycleSelection(int by) {
        selected = (paletteSize() + selected + by) % paletteSize();
    }

    /**
     * Rewinding to slot 0 starts a new pass over the hotbar, even if an earlier one was still
     * running.
     */
    private static void closeSelector() {
        replacingSlot = 0;
    }

    /**
     * Advances the recolor pass by one replacement per call; slots with nothing recolorable are
     * skipped within the same call, so a pass ends after at most nine calls that get past the
     * creative check.
     */
    private static void onTick() {
        if (replacingSlot > 9) return;
        // Skips the tick while selected is out of range for the current palette; the pass resumes
        // once selected is back in range.
        if (selected >= paletteSize()) return;

        var client = class_310.method_1551();
        var net = client.method_1562();
        var pl = client.field_1724;

        // Only runs for a player in creative mode; otherwise the pass stays
        // where it is and carries on once creative mode is on.
        if (pl == null || !pl.method_31549().field_7477) return;

        // The loop only steps over unmatched slots; it exits after the first replacement through
        // break, or when replacingSlot reaches 9, which also leaves it at 9 to mark the pass done.
        while (replacingSlot < 9) {
            var stack = pl.method_31548().method_5438(replacingSlot);

            // Every slot takes the color selected at the moment onTick runs, so a selection
            // changed mid-pass applies to the slots that remain.
            var replaced = replaceColor(stack, getColor(selected));
            // null means the stack matched none of the tags that replaceColor tests.
            if (replaced == null) {
                replacingSlot++;
                continue;
            }

            // The inventory is changed locally first; the same slot and stack then go to the
            // server in a class_2873 packet whenever a network handler exists.
            pl.method_31548().method_5447(replacingSlot, replaced);
            if (net != null) {
                // hotbar slots start at 36 in the player screen handler
                net.method_52787(new class_2873(replacingSlot + 36, replaced));
            }
            replacingSlot++;

            // Stopping after one replacement spreads the pass over several ticks.
            break;
        }
    }

    /**
     * Tests the stack against the tags in a fixed order, where the first match decides the kind,
     * and returns a new stack of the target color's item with the same count, or null when nothing
     * matches. Only the item and the count are passed to the new stack. A stack already in the
     * target color still yields a new stack, so it is rewritten too.
     */
    private static @Nullable class_1799 replaceColor(class_1799 stack, class_1767 target) {
        if (stack.method_31573(class_3489.field_15544)) return new class_1799(woolFromColor(target), stack.method_7947());
        if (stack.method_31573(class_3489.field_15542)) return new class_1799(carpetFromColor(target), stack.method_7947());
        if (stack.method_31573(class_3489.field_16444)) return new class_1799(bedFromColor(target), stack.method_7947());
        // The custom tags go through ClientTags.isInWithLocalFallback, so they can resolve from
        // the tag data on the client when the server has not sent them.
        if (ClientTags.isInWithLocalFallback(CustomItemTags.STAINED_GLASS, stack.method_7909())) return new class_1799(stainedGlassFromColor(target), stack.method_7947());
        if (ClientTags.isInWithLocalFallback(CustomItemTags.STAINED_GLASS_PANE, stack.method_7909())) return new class_1799(stainedGlassPaneFromColor(target), stack.method_7947());
        if (ClientTags.isInWithLocalFallback(CustomItemTags.CONCRETE, stack.method_7909())) return new class_1799(concreteFromColor(target), stack.method_7947());
        if (ClientTags.isInWithLocalFallback(CustomItemTags.CONCRETE_POWDER, stack.method_7909())) return new class_1799(concretePowderFromColor(target), stack.method_7947());
        if (ClientTags.isInWithLocalFallback(CustomItemTags.COLORED_TERRACOTTA, stack.method_7909())) return new class_1799(terracottaFromColor(target), stack.method_7947());
        if (ClientTags.isInWithLocalFallback(CustomItemTags.GLAZED_TERRACOTTA, stack.method_7909())) return new class_1799(glazedTerracottaFromColor(target), stack.method_7947());
        if (ClientTags.isInWithLocalFallback(CustomItemTags.COLORED_CANDLE, stack.method_7909())) return new class_1799(candleFromColor(target), stack.method_7947());

        return null;
    }

    /**
     * Used for stacks in class_3489.field_15544. Each of these per-kind maps is a switch
     * expression without a default, so it compiles only while it lists every class_1767 constant,
     * and all of them list the colors in the same order.
     */
    private static class_1792 woolFromColor(class_1767 color) {
        return switch (color) {
            case field_7952 -> class_1802.field_19044;
            case field_7946 -> class_1802.field_19045;
            case field_7958 -> class_1802.field_19046;
            case field_7951 -> class_1802.field_19047;
            case field_7947 -> class_1802.field_19048;
            case field_7961 -> class_1802.field_19049;
            case field_7954 -> class_1802.field_19050;
            case field_7944 -> class_1802.field_19051;
            case field_7967 -> class_1802.field_19052;
            case field_7955 -> class_1802.field_19053;
            case field_7945 -> class_1802.field_19054;
            case field_7966 -> class_1802.field_19055;
            case field_7957 -> class_1802.field_19056;
            case field_7942 -> class_1802.field_19057;
            case field_7964 -> class_1802.field_19058;
            case field_7963 -> class_1802.field_19059;
        };
    }

    /**
     * Used for stacks in class_3489.field_15542, with the same case order as woolFromColor.
     */
    private static class_1792 carpetFromColor(class_1767 color) {
        return switch (color) {
            case field_7952 -> class_1802.field_8850;
            case field_7946 -> class_1802.field_8683;
            case field_7958 -> class_1802.field_8384;
            case field_7951 -> class_1802.field_8078;
            case field_7947 -> class_1802.field_8142;
            case field_7961 -> class_1802.field_8253;
            case field_7954 -> class_1802.field_8580;
            case field_7944 -> class_1802.field_8875;
            case field_7967 -> class_1802.field_8654;
            case field_7955 -> class_1802.field_8290;
            case field_7945 -> class_1802.field_8098;
            case field_7966 -> class_1802.field_8115;
            case field_7957 -> class_1802.field_8294;
            case field_7942 -> class_1802.field_8664;
            case field_7964 -> class_1802.field_8482;
            case field_7963 -> class_1802.field_8611;
        };
    }

    /**
     * Used for stacks in class_3489.field_16444, with the same case order as woolFromColor.
     */
    private static class_1792 bedFromColor(class_1767 color) {
        return switch (color) {
            case field_7952 -> class_1802.field_8258;
            case field_7946 -> class_1802.field_8059;
            case field_7958 -> class_1802.field_8349;
            case field_7951 -> class_1802.field_8286;
            case field_7947 -> class_1802.field_8863;
            case field_7961 -> class_1802.field_8679;
            case field_7954 -> class_1802.field_8417;
            case field_7944 -> class_1802.field_8754;
            case field_7967 -> class_1802.field_8146;
            case field_7955 -> class_1802.field_8390;
            case field_7945 -> class_1802.field_8262;
            case field_7966 -> class_1802.field_8893;
            case field_7957 -> class_1802.field_8464;
            case field_7942 -> class_1802.field_8368;
            case field_7964 -> class_1802.field_8789;
            case field_7963 -> class_1802.field_8112;
        };
    }

    /**
     * Used for stacks matching CustomItemTags.STAINED_GLASS.
     */
    private static class_1792 stainedGlassFromColor(class_1767 color) {
        return switch (color) {
            case field_7952 -> class_1802.field_8483;
            case field_7946 -> class_1802.field_8393;
            case field_7958 -> class_1802.field_8243;
            case field_7951 -> class_1802.field_8869;
            case field_7947 -> class_1802.field_8095;
            case field_7961 -> class_1802.field_8340;
            case field_7954 -> class_1802.field_8770;
            case field_7944 -> class_1802.field_8507;
            case field_7967 -> class_1802.field_8363;
            case field_7955 -> class_1802.field_8685;
            case field_7945 -> class_1802.field_8838;
            case field_7966 -> class_1802.field_8126;
            case field_7957 -> class_1802.field_8332;
            case field_7942 -> class_1802.field_8734;
            case field_7964 -> class_1802.field_8636;
            case field_7963 -> class_1802.field_8410;
        };
    }

    /**
     * Used for stacks matching CustomItemTags.STAINED_GLASS_PANE.
     */
    private static class_1792 stainedGlassPaneFromColor(class_1767 color) {
        return switch (color) {
            case field_7952 -> class_1802.field_8736;
            case field_7946 -> class_1802.field_8761;
            case field_7958 -> class_1802.field_8119;
            case field_7951 -> class_1802.field_8196;
            case field_7947 -> class_1802.field_8703;
            case field_7961 -> class_1802.field_8581;
            case field_7954 -> class_1802.field_8500;
            case field_7944 -> class_1802.field_8871;
            case field_7967 -> class_1802.field_8240;
            case field_7955 -> class_1802.field_8085;
            case field_7945 -> class_1802.field_8739;
            case field_7966 -> class_1802.field_8747;
            case field_7957 -> class_1802.field_8501;
            case field_7942 -> class_1802.field_8656;
            case field_7964 -> class_1802.field_8879;
            case field_7963 -> class_1802.field_8157;
        };
    }

    /**
     * Used for stacks matching CustomItemTags.CONCRETE.
     */
    private static class_1792 concreteFromColor(class_1767 dyeColor) {
        return switch (dyeColor) {
            case field_7952 -> class_1802.field_8341;
            case field_7946 -> class_1802.field_8771;
            case field_7958 -> class_1802.field_8508;
            case field_7951 -> class_1802.field_8364;
            case field_7947 -> class_1802.field_8686;
            case field_7961 -> class_1802.field_8839;
            case field_7954 -> class_1802.field_8127;
            case field_7944 -> class_1802.field_8333;
            case field_7967 -> class_1802.field_8735;
            case field_7955 -> class_1802.field_8637;
            case field_7945 -> class_1802.field_8411;
            case field_7966 -> class_1802.field_8737;
            case field_7957 -> class_1802.field_8762;
            case field_7942 -> class_1802.field_8120;
            case field_7964 -> class_1802.field_8197;
            case field_7963 -> class_1802.field_8704;
        };
    }

    /**
     * Used for stacks matching CustomItemTags.CONCRETE_POWDER.
     */
    private static class_1792 concretePowderFromColor(class_1767 dyeColor) {
        return switch (dyeColor) {
            case field_7952 -> class_1802.field_8582;
            case field_7946 -> class_1802.field_8487;
            case field_7958 -> class_1802.field_8336;
            case field_7951 -> class_1802.field_8764;
            case field_7947 -> class_1802.field_8205;
            case field_7961 -> class_1802.field_8418;
            case field_7954 -> class_1802.field_8222;
            case field_7944 -> class_1802.field_8818;
            case field_7967 -> class_1802.field_8558;
            case field_7955 -> class_1802.field_8593;
            case field_7945 -> class_1802.field_8690;
            case field_7966 -> class_1802.field_8164;
            case field_7957 -> class_1802.field_8437;
            case field_7942 -> class_1802.field_8198;
            case field_7964 -> class_1802.field_8757;
            case field_7963 -> class_1802.field_8516;
        };
    }

    /**
     * Used for stacks matching CustomItemTags.COLORED_TERRACOTTA.
     */
    private static class_1792 terracottaFromColor(class_1767 dyeColor) {
        return switch (dyeColor) {
            case field_7952 -> class_1802.field_8156;
            case field_7946 -> class_1802.field_8043;
            case field_7958 -> class_1802.field_8783;
            case field_7951 -> class_1802.field_8717;
            case field_7947 -> class_1802.field_8385;
            case field_7961 -> class_1802.field_8672;
            case field_7954 -> class_1802.field_8853;
            case field_7944 -> class_1802.field_8304;
            case field_7967 -> class_1802.field_8133;
            case field_7955 -> class_1802.field_8821;
            case field_7945 -> class_1802.field_8715;
            case field_7966 -> class_1802.field_8455;
            case field_7957 -> class_1802.field_8467;
            case field_7942 -> class_1802.field_8798;
            case field_7964 -> class_1802.field_8353;
            case field_7963 -> class_1802.field_8181;
        };
    }

    /**
     * Used for stacks matching CustomItemTags.GLAZED_TERRACOTTA.
     */
    private static class_1792 glazedTerracottaFromColor(class_1767 dyeColor) {
        return switch (dyeColor) {
            case field_7952 -> class_1802.field_8177;
            case field_7946 -> class_1802.field_8139;
            case field_7958 -> class_1802.field_8318;
            case field_7951 -> class_1802.field_8640;
            case field_7947 -> class_1802.field_8889;
            case field_7961 -> class_1802.field_8649;
            case field_7954 -> class_1802.field_8277;
            case field_7944 -> class_1802.field_8885;
            case field_7967 -> class_1802.field_8172;
            case field_7955 -> class_1802.field_8257;
            case field_7945 -> class_1802.field_8562;
            case field_7966 -> class_1802.field_8484;
            case field_7957 -> class_1802.field_8394;
            case field_7942 -> class_1802.field_8244;
            case field_7964 -> class_1802.field_8870;
            case field_7963 -> class_1802.field_8096;
        };
    }

    /**
     * Used for stacks matching CustomItemTags.COLORED_CANDLE, the last tag that replaceColor
     * tests.
     */
    private static class_1792 candleFromColor(class_1767 dyeColor) {
        return switch (dyeColor) {
            case field_7952 -> class_1802.field_27025;
            case field_7946 -> class_1802.field_27026;
            case field_7958 -> class_1802.field_27027;
            case field_7951 -> class_1802.field_27028;
            case field_7947 -> class_1802.field_27029;
            case field_7961 -> class_1802.field_27052;
            case field_7954 -> class_1802.field_27053;
            case field_7944 -> class_1802.field_27054;
            case field_7967 -> class_1802.field_27055;
            case field_7955 -> class_1802.field_27056;
            case field_7945 -> class_1802.field_27057;
            case field_7966 -> class_1802.field_27058;
            case field_7957 -> class_1802.field_27059;
            case field_7942 -> class_1802.field_27060;
            case field_7964 -> class_1802.field_27061;
            case field_7963 -> class_1802.field_27062;
        };
    }
}
