// Stand-in for AutoConfig's config entry annotations.
package me.shedaniel.autoconfig.annotation;

public interface ConfigEntry {
    interface Gui {
        @interface Tooltip {}
    }
}
