// Stand-in for Fabric Loader and the game's start: loads the mod through fabric.mod.json, then plays typed lines.
package net.fabricmc.loader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_332;
import net.minecraft.class_7923;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Start {
    public static Path gameDir = Path.of("run");
    private static final Map<String, List<Method>> HANDLERS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        if (args.length > 0) gameDir = Path.of(args[0]);
        var mod = json("fabric.mod.json");
        for (var name : mod.getAsJsonArray("mixins")) {
            var config = json(name.getAsString());
            // Only each config's client list is read, while Mixin also applies the entries under
            // mixins.
            for (var mixin : config.getAsJsonArray("client")) {
                for (var method : Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                    // The @At of each @Inject is ignored, so every handler runs at the head of its
                    // target, where Mixin injects at the point given.
                    var inject = method.getAnnotation(Inject.class);
                    if (inject == null) continue;
                    method.setAccessible(true);
                    for (var target : inject.method()) HANDLERS.computeIfAbsent(target, k -> new ArrayList<>()).add(method);
                }
            }
        }
        // Only client entrypoints run here; Fabric Loader also runs main entrypoints.
        for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        var input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                play(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("can't read '" + line + "': " + e);
            }
        }
    }

    private static void play(String[] words) {
        var client = class_310.method_1551();
        switch (words[0]) {
            case "give" -> client.field_1724.method_31548().method_5447(Integer.parseInt(words[1]),
                new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(words[2])), Integer.parseInt(words[3])));
            case "creative" -> client.field_1724.method_31549().field_7477 = switch (words[1]) {
                case "true" -> true;
                case "false" -> false;
                default -> throw new IllegalArgumentException("true or false");
            };
            case "press", "release" -> {
                for (var key : client.keys) {
                    if (key.keyCode == Integer.parseInt(words[1])) key.pressed = words[0].equals("press");
                }
            }
            case "scroll" -> new class_312().method_1598(0, words.length > 2 ? Double.parseDouble(words[2]) : 0, Double.parseDouble(words[1]));
            case "screen" -> client.field_1755 = switch (words[1]) {
                case "open" -> new Object();
                case "close" -> null;
                default -> throw new IllegalArgumentException("open or close");
            };
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
                }
            }
            case "render" -> HudElementRegistry.ELEMENTS.forEach(element -> element.render(new class_332(), 1));
            case "hotbar" -> {
                for (int slot = 0; slot < 9; slot++) System.out.println(slot + ": " + client.field_1724.method_31548().method_5438(slot));
            }
            default -> throw new IllegalArgumentException("no such command");
        }
    }

    /** Runs the handlers injected at the head of a game method, each on an instance of its mixin; true when one cancels. */
    public static boolean inject(String target, Object... args) {
        for (var method : HANDLERS.getOrDefault(target, List.of())) {
            var info = new CallbackInfo(target, method.getAnnotation(Inject.class).cancellable());
            var withInfo = Arrays.copyOf(args, args.length + 1);
            withInfo[args.length] = info;
            try {
                // Each call runs on a new instance of the mixin class, where Mixin merges the
                // handler into the target class so it runs on the target object.
                method.invoke(method.getDeclaringClass().getConstructor().newInstance(), withInfo);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (info.isCancelled()) return true;
        }
        return false;
    }

    private static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Start.class.getClassLoader().getResourceAsStream(resource))).getAsJsonObject();
    }
}
