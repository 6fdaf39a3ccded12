/*
 * Plays games through Game.play and checks the creative recolor pass that starts when key code 90
 * is let go, from the packet lines, the hotbar dumps between them and the last dump's contents.
 */
package quanotix.colorizer.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RecolorTest {
    /**
     * A fresh game folder for each test, so no config file is there at the start.
     */
    @TempDir
    Path dir;

    /** One letter a line: s for a packet sent, | for the end of a printed hotbar. */
    private static String packetsAndHotbars(String out) {
        return out.lines().map(line -> line.startsWith("sent") ? "s" : line.startsWith("8: ") ? "|" : "").collect(Collectors.joining());
    }

    @Test
    void lettingGoRecolorsOneHotbarStackATick() throws Exception {
        // Two -1 scrolls move the pick from white to magenta; the last argument packs eight tick
        // and hotbar lines.
        var out = Game.play(dir, "give 0 minecraft:white_wool 3", "give 2 minecraft:red_dye 2", "give 3 minecraft:black_carpet 1",
            "give 4 minecraft:lime_bed 1", "give 5 minecraft:blue_stained_glass_pane 16", "give 6 minecraft:gray_concrete_powder 64",
            "give 7 minecraft:yellow_terracotta 5", "give 8 minecraft:purple_candle 2", "creative true", "press 90", "tick",
            "scroll -1", "scroll -1", "release 90", "tick\nhotbar\n".repeat(8));
        // Slots 0 and 3 to 8 change one per tick while the air and the dye are left, so seven
        // ticks each send one packet and the eighth sends none.
        assertEquals("s|s|s|s|s|s|s||", packetsAndHotbars(out));
        assertEquals("""
            0: 3 minecraft:magenta_wool
            1: 0 minecraft:air
            2: 2 minecraft:red_dye
            3: 1 minecraft:magenta_carpet
            4: 1 minecraft:magenta_bed
            5: 16 minecraft:magenta_stained_glass_pane
            6: 64 minecraft:magenta_concrete_powder
            7: 5 minecraft:magenta_terracotta
            8: 2 minecraft:magenta_candle
            """, out.substring(out.lastIndexOf("0: ")));
        // Packet slots are hotbar slots plus 36, so 37 and 38 are absent for slots 1 and 2.
        assertEquals(List.of("36", "39", "40", "41", "42", "43", "44"), Pattern.compile("slot=(\\d+)").matcher(out).results().map(match -> match.group(1)).toList());
    }

    @Test
    void thePassWaitsWhileThePlayerIsNotCreative() throws Exception {
        var out = Game.play(dir, "give 0 minecraft:white_stained_glass 1", "give 1 minecraft:red_concrete 2", "give 2 minecraft:black_glazed_terracotta 3",
            "creative true", "press 90", "tick", "scroll -1", "scroll -1", "release 90", "tick", "creative false", "tick 3", "hotbar",
            "creative true", "tick 2", "hotbar");
        // One packet before creative is turned off, none in the three ticks without it, then the
        // two stacks left on the next two ticks.
        assertEquals("s|ss|", packetsAndHotbars(out));
        assertEquals("""
            0: 1 minecraft:magenta_stained_glass
            1: 2 minecraft:magenta_concrete
            2: 3 minecraft:magenta_glazed_terracotta
            3: 0 minecraft:air
            """, out.substring(out.lastIndexOf("0: "), out.lastIndexOf("4: ")));
    }
}
