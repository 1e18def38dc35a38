/*
 * Runs at the head of class_1747's static method_7714 when a non-creative player places a stack on
 * a server. For three specific items it writes the stack's field_49611 component straight into the
 * block entity at the position. It then cancels the original method, so the game's own check does
 * not run for them.
 */
package me.dordelin.silktouchplus.mixins;

import net.minecraft.class_11580;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public class SpawnerBlockPlacementPermissionsMixin {

	@Inject(
		method = "method_7714",
		at = @At("HEAD"),
		cancellable = true
	)
	private static void writeNbtToBlockEntity(final class_1937 world, final class_1657 player, final class_2338 pos, final class_1799 stack, final CallbackInfoReturnable<Boolean> cir) {
		// Without a server there is nothing to enforce, so the original method runs.
		final MinecraftServer minecraftServer = world.method_8503();
		// A creative player can give an item any data, so the game's operator check stays for them
		if (minecraftServer == null || player != null && player.method_7337()) return;

		final class_11580<class_2591<?>> nbtComponent = stack.method_58694(class_9334.field_49611);
		// Stacks without that component fall through to the original method.
		if (nbtComponent == null) return;
		final class_2586 blockEntity = world.method_8321(pos);
		// With no block entity at the position, or an item outside the three listed, the original
		// method runs unchanged.
		if (blockEntity != null &&
		    (stack.method_7909().equals(class_1802.field_8849) || stack.method_7909().equals(class_1802.field_47314) || stack.method_7909().equals(class_1802.field_48847))
		) {
			// Setting the return value cancels the original method and returns the result of
			// method_57449, using the world's registry manager.
			cir.setReturnValue(nbtComponent.method_57449(blockEntity, world.method_30349()));
		}

	}

}
