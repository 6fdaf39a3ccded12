package quanotix.colorizer.client;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

/** Runs the start in a JVM of its own, as the mod keeps its state in static fields, and gives what it prints. */
final class Game {
    /**
     * Closing stdin ends Start's read loop, so the child exits and readAllBytes returns; stderr is
     * merged so stack traces appear in the output.
     */
    static String play(Path dir, String... lines) throws Exception {
        var java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        var process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Start", dir.toString())
            .redirectErrorStream(true).start();
        try (var in = process.getOutputStream()) {
            in.write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        }
        return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
