// Stand-in for Fabric API's HUD element registry: the game's HUD list, drawn in order.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2960;
import net.minecraft.class_332;

public final class HudElementRegistry {
    private static final List<class_2960> IDS = new ArrayList<>(List.of(VanillaHudElements.BOSS_BAR));
    /**
     * The boss bar entry has an empty body here, while the game draws its boss bars.
     */
    public static final List<Element> ELEMENTS = new ArrayList<>(List.of((context, delta) -> {}));

    public interface Element {
        void render(class_332 context, float delta);
    }

    public static void attachElementAfter(class_2960 after, class_2960 id, Element element) {
        var index = IDS.indexOf(after) + 1;
        IDS.add(index, id);
        ELEMENTS.add(index, element);
    }
}
