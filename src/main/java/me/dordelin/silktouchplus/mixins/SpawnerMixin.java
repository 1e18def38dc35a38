/*
 * Takes over the spawner's drop handling in class_2496. A tool whose enchantments include
 * field_9099, as checked by EnchantmentsHelper, drops no experience, while the normal drops still
 * come from the superclass. The codec getter returns the target's own shadowed field, which
 * satisfies the abstract method inherited from class_2237.
 */
package me.dordelin.silktouchplus.mixins;

import com.mojang.serialization.MapCodec;

import java.util.Set;

import me.dordelin.silktouchplus.helpers.EnchantmentsHelper;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2496;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2496.class)
public abstract class SpawnerMixin
extends class_2237 {

	@Shadow
	@Final
	public static MapCodec<class_2496> field_46455;

	protected SpawnerMixin(final class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	public MapCodec<class_2496> method_53969() {
		return field_46455;
	}

	@Inject(
		method = "onStacksDropped",
		at = @At("HEAD"),
		cancellable = true
	)
	protected void onStacksDropped(class_2680 state,
	                               class_3218 world,
	                               class_2338 pos,
	                               class_1799 tool,
	                               boolean dropExperience,
	                               CallbackInfo ci
	) {
		// Reads the set of enchantment entries on the tool that is used to break the block.
		final Set<class_6880<class_1887>> enchants = class_1890.method_57532(tool).method_57534();
		// No experience when the spawner is mined with silk touch
		if (EnchantmentsHelper.includesEnchantment(enchants, class_1893.field_9099)) {
			dropExperience = false;
		}

		// Calls the superclass version directly, so the parent drop logic runs once with the flag
		// that may have been cleared.
		super.method_9565(state, world, pos, tool, dropExperience);
		if (dropExperience) {
			// Experience is 15 plus two calls of method_43048(15). With each draw below 15, the
			// total runs from 15 up to 43.
			this.method_9583(world, pos, 15 + world.field_9229.method_43048(15) + world.field_9229.method_43048(15));
		}
		// Cancelling skips the original body, so its own experience drop cannot add to this one.
		ci.cancel();
	}

}
