/*
 * Replaces an entity's swing duration: at the head of getCurrentSwingDuration it sets the
 * configured value and cancels the vanilla computation, which otherwise runs as usual.
 */
package dev.swingspeed.mixin;

import dev.swingspeed.SwingSpeed;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public class LivingEntityMixin {
	// Only the local player's swing, and only while enabled.
	@Inject(method = "getCurrentSwingDuration", at = @At("HEAD"), cancellable = true)
	private void swingSpeed$getCurrentSwingDuration(CallbackInfoReturnable<Integer> cir) {
		// Casting through Object lets the compiler accept instanceof on the entity this code is
		// merged into.
		if (SwingSpeed.config.isEnabled() && (Object) this instanceof LocalPlayer) {
			cir.setReturnValue(SwingSpeed.config.getSwingDuration());
		}
	}
}
