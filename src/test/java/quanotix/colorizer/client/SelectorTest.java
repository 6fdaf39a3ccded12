/*
 * Checks the selector from the lines the drawing context prints (a highlight sprite, the color
 * name and one item per palette dye) and from which scrolls still reach the game.
 */
package quanotix.colorizer.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SelectorTest {
    @TempDir
    Path dir;

    @Test
    void drawsTheSelectorFromTheTickAfterThePressUntilTheRelease() throws Exception {
        var out = Game.play(dir, "press 90", "render", "tick", "render", "scroll -1", "render", "release 90", "tick", "render").lines().toList();
        // 36 lines are two draws of 18 (sprite, text, 16 dyes), so the renders before the first
        // tick and after the release draw nothing.
        assertEquals(36, out.size(), String.join("\n", out));
        // These numbers fit a row of 16 slots, each 18 wide, centred in the 480 by 270 window and
        // 45 up from its bottom: (480 - 288) / 2 = 96 and 270 - 45 - 18 = 207, with each item one
        // pixel in.
        assertEquals("sprite minecraft:widget/button_highlighted 96 207 18 18", out.get(0));
        assertEquals("text 1: color.minecraft.white 240 195 ffffffff", out.get(1));
        assertEquals("item minecraft:black_dye 367 208", out.get(17));
        assertEquals("text 2: color.minecraft.orange 240 195 ffffffff", out.get(19));
    }

    @Test
    void theWheelPicksOnlyWhileTheSelectorIsOpenAndNoScreenIsShown() throws Exception {
        // Scroll 1 wraps the pick from white back to black; with a screen open, or when only
        // horizontal, the wheel passes to the game, and the reopened selector still shows black at
        // 96 + 15 * 18 = 366.
        var out = Game.play(dir, "press 90", "tick", "scroll 1", "screen open", "scroll -1", "screen close", "scroll 0 1",
            "release 90", "tick", "scroll -1", "press 90", "tick", "render");
        assertEquals("""
            scroll reaches the game: vertical -1.0, horizontal 0.0
            scroll reaches the game: vertical 0.0, horizontal 1.0
            scroll reaches the game: vertical -1.0, horizontal 0.0
            sprite minecraft:widget/button_highlighted 366 207 18 18
            text 16: color.minecraft.black 240 195 ffffffff
            """, out.substring(0, out.indexOf("item")));
    }

    @Test
    void theConfigSetsPaletteNumberingAndMarginWithAnUnknownColorAsWhite() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        // Three entries give (480 - 54) / 2 = 213 and the margin gives 270 - 10 - 18 = 242; nope
        // shows as white dye, so the black wool turns white.
        Files.writeString(dir.resolve("config/colorizer.json"), "{\"enableNumbering\": false, \"marginBottomToScreen\": 10, \"palette\": [\"red\", \"blue\", \"nope\"]}");
        var out = Game.play(dir, "give 0 minecraft:black_wool 1", "creative true", "press 90", "tick", "render",
            "scroll -1", "scroll -1", "release 90", "tick", "hotbar");
        assertEquals("""
            sprite minecraft:widget/button_highlighted 213 242 18 18
            text color.minecraft.red 240 230 ffffffff
            item minecraft:red_dye 214 243
            item minecraft:blue_dye 232 243
            item minecraft:white_dye 250 243
            sent class_2873[slot=36, stack=1 minecraft:white_wool]
            0: 1 minecraft:white_wool
            """, out.substring(0, out.indexOf("1: ")));
    }
}
