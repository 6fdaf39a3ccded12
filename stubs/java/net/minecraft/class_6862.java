// Stand-in for the game's tag key: what is in the tag is read once from its data file on the classpath.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public record class_6862<T>(class_7924.Key<T> registry, class_2960 id) {
    private static final Map<class_6862<?>, Set<String>> VALUES = new HashMap<>();

    public static <T> class_6862<T> method_40092(class_7924.Key<T> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public boolean contains(Object value) {
        return VALUES.computeIfAbsent(this, class_6862::read).contains(value.toString());
    }

    private static Set<String> read(class_6862<?> tag) {
        var values = new HashSet<String>();
        var file = "data/" + tag.id.namespace() + "/tags/" + tag.registry.path() + "/" + tag.id.path() + ".json";
        try (var in = class_6862.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) return values;
            // A #tag entry is kept as a plain id and an object entry fails, while the game's tag
            // files allow both.
            for (var entry : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                values.add(class_2960.method_60654(entry.getAsString()).toString());
            }
            return values;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
