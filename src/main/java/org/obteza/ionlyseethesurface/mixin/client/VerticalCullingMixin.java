/*
 * Hooks the head of method_3673 on the target class and forces it to return false for sections
 * outside a height band that depends on distance and on the viewer's depth. Otherwise the hooked
 * method runs and decides as usual. A static cave flag, shared by every instance, widens both the
 * distance limit and the upper band. A scan of air above the viewer refreshes that flag every
 * twelfth call, and each time the flag flips it calls method_3279 on field_1769.
 */
package org.obteza.ionlyseethesurface.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_846;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(targets = "net/minecraft/class_846$class_851")
public abstract class VerticalCullingMixin {

    @Unique private static final boolean enabled = true;

    @Unique private static boolean inMegaCave = false;
    /**
     * Counts calls across all instances, not frames or ticks.
     */
    @Unique private static int scanTimer = 0;

    @Inject(method = "method_3673", at = @At("HEAD"), cancellable = true)
    private void onShouldBuild(CallbackInfoReturnable<Boolean> cir) {
        if (!enabled) return;

        class_310 client = class_310.method_1551();
        // Without these two fields there is no position to measure from, so the hooked method
        // decides.
        if (client.field_1724 == null || client.field_1687 == null) return;

        class_2338 playerPos = client.field_1724.method_24515();

        // --- SIMPLE CAVE SCANNER ---
        if (scanTimer++ > 10) {
            // The post-increment makes the test pass when the counter reads 11, so the scan runs
            // on every twelfth call.
            scanTimer = 0;
            if (playerPos.method_10264() < 30) {
                int airGap = 0;
                // Counts consecutive air blocks from 1 to 20 above the player and stops at the
                // first solid block, so a gap of 9 needs blocks 1 to 9 all to be air.
                for (int i = 1; i <= 20; i++) {
                    if (client.field_1687.method_22347(playerPos.method_10086(i))) airGap++;
                    else break;
                }
                // Standard Cave Height check (9 blocks tall)
                boolean foundCave = airGap >= 9;
                if (foundCave != inMegaCave) {
                    inMegaCave = foundCave;
                    // This is called only when the flag flips, so a steady state triggers nothing.
                    client.field_1769.method_3279();
                }
            } else {
                inMegaCave = false;
            }
        }

        // --- CULLING LOGIC ---
        class_2338 chunkPos = ((class_846.class_851)(Object)this).method_3670();

        // Calculate Distance to the Player
        double dx = client.field_1724.method_23317() - (chunkPos.method_10263() + 8);
        double dz = client.field_1724.method_23321() - (chunkPos.method_10260() + 8);
        // This measures horizontal distance only, from the player to the section's centre at
        // origin plus 8.
        double distanceSq = (dx * dx) + (dz * dz);

        // The limits are the squared radii 64 and 128, so no square root is needed. For example,
        // dx 48 and dz 48 give 4608, which is outside normally but inside in a cave.
        double limitSq = inMegaCave ? 16384 : 4096;
        boolean isOutside = distanceSq > limitSq;

        // --- BRANCHING LOGIC ---
        if (isOutside) {
            // OUTSIDE: Minimal clipping.
            // Hide only sections starting below Y 40.
            // Everything else renders normally.
            if (chunkPos.method_10264() < 40) {
                // Setting a return value cancels the hooked method.
                cir.setReturnValue(false);
            }
        } else {
            // INSIDE: The Void Window (Torch Style)
            double playerY = client.field_1724.method_23318();
            double depth = 20.0; // Vertical margin below the player

            // If high in the world, push the limit up
            if (playerY > 40) {
                // Above Y 40, only sections whose top, origin plus 16, is below 20 are hidden,
                // which means their origin is below 4.
                double maxY = chunkPos.method_10264() + 16;
                if (maxY < 20) cir.setReturnValue(false);
            } else {
                int topBuffer = inMegaCave ? 64 : 20;

                // For example, with the player at Y 10, sections whose top is below -10 are
                // hidden, as are sections whose origin is above 30, or above 74 in a cave.
                boolean isTooLow = (chunkPos.method_10264() + 16) < (playerY - depth);
                boolean isTooHigh = chunkPos.method_10264() > (playerY + topBuffer);

                if (isTooLow || isTooHigh) {
                    cir.setReturnValue(false);
                }
            }
        }
    }
}
