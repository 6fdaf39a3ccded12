/*
 * Holds the settings that AutoConfig saves under the name colorizer and that ColorizerClient reads
 * for numbering, the row's distance from the screen bottom, and the palette.
 */
package quanotix.colorizer.client;

import java.util.List;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Config(name = "colorizer")
@Environment(EnvType.CLIENT)
public class ModConfig implements ConfigData {
    public boolean enableNumbering = true;
    public int initialNumber = 1;

    @ConfigEntry.Gui.Tooltip
    public int marginBottomToScreen = 45;

    /**
     * Color names looked up by getColor; left empty, the palette is every class_1767 constant in
     * enum order.
     */
    public List<String> palette = List.of();
}
