// Stand-in for the game's tag key: what is in the tag is read from its data file on the classpath.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public record class_6862<T>(class_7924.Key<T> registry, class_2960 id) {
    public static <T> class_6862<T> method_40092(class_7924.Key<T> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public boolean contains(Object value) {
        var file = "data/" + id.namespace() + "/tags/" + registry.path() + "/" + id.path() + ".json";
        try (var in = class_6862.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) return false;
            for (var entry : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                if (class_2960.method_60654(entry.getAsString()).toString().equals(value.toString())) return true;
            }
            return false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
