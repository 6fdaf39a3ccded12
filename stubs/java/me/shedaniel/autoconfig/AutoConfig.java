// Stand-in for AutoConfig: registers a config class and holds the instance that its serializer loads.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigData> CONFIGS = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        CONFIGS.put(type, factory.apply(type.getAnnotation(Config.class), type).load());
    }

    public static <T extends ConfigData> Holder<T> getConfigHolder(Class<T> type) {
        // An unregistered class gives a holder with a null config here, where AutoConfig throws.
        return new Holder<>(type.cast(CONFIGS.get(type)));
    }

    public record Holder<T>(T config) {
        public T getConfig() {
            return config;
        }
    }
}
