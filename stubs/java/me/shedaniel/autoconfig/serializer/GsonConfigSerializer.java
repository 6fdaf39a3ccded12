// Stand-in for AutoConfig's Gson serializer: reads <game folder>/config/<name>.json, or writes the defaults there.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.Start;

public class GsonConfigSerializer<T extends ConfigData> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Path file;
    private final Class<T> type;

    public GsonConfigSerializer(Config definition, Class<T> type) {
        this.file = Start.gameDir.resolve("config").resolve(definition.name() + ".json");
        this.type = type;
    }

    public T load() {
        try {
            // Broken JSON throws Gson's own exception here, uncaught, where AutoConfig wraps it in
            // a SerializationException.
            if (Files.exists(file)) return GSON.fromJson(Files.readString(file), type);
            var defaults = type.getConstructor().newInstance();
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(defaults));
            return defaults;
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
