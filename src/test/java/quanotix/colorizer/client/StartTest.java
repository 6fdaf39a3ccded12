/*
 * Checks a first start in an empty game folder: the default config is written, and a line that is
 * no command prints its error while the lines after it still run.
 */
package quanotix.colorizer.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path dir;

    @Test
    void writesTheDefaultConfigAndGoesOnPastAMisspeltLine() throws Exception {
        var out = Game.play(dir, "give 0 minecraft:white_wool 3", "hotbra", "hotbar");
        assertEquals("can't read 'hotbra': java.lang.IllegalArgumentException: no such command\n0: 3 minecraft:white_wool\n1: 0 minecraft:air\n",
            out.substring(0, out.indexOf("2: ")));
        // Compared as parsed JSON, so layout and key order do not matter.
        assertEquals(JsonParser.parseString("{\"enableNumbering\": true, \"initialNumber\": 1, \"marginBottomToScreen\": 45, \"palette\": []}"),
            JsonParser.parseString(Files.readString(dir.resolve("config/colorizer.json"))));
    }
}
