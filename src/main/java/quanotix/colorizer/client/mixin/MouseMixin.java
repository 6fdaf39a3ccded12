/*
 * Hooks the start of class_312's method_1598 and, while ColorizerClient.openedState is set and
 * field_1755 is null, turns a nonzero vertical value into a selection step and skips the rest of
 * that method.
 */
package quanotix.colorizer.client.mixin;

import quanotix.colorizer.client.ColorizerClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class MouseMixin {
    // Scrolling while the selector is open and no screen is shown cycles the selection instead
    @Inject(at = @At("HEAD"), method = "method_1598", cancellable = true)
    private void onScroll(long window, double horizontal, double vertical, CallbackInfo info) {
        // A zero vertical value, such as horizontal-only input, leaves the original method
        // untouched.
        if (vertical != 0 && ColorizerClient.openedState && class_310.method_1551().field_1755 == null) {
            // Only the sign matters: 1.0 gives -1, -2.0 gives +1.
            ColorizerClient.cycleSelection(vertical > 0 ? -1 : 1);

            // Cancelling at HEAD keeps the target method's own handling from also running.
            info.cancel();
        }
    }
}
