/*
 * Takes over the drop step of class_2496 so that a break with class_1893.field_9099 on the tool
 * drops no experience while the SILKTOUCH_SPAWNER game rule is on. The head injection computes the
 * experience flag, passes it to class_2237's method_9565, adds the experience itself if the flag
 * is still true, and then cancels the target's body.
 */
package me.dordelin.silktouchplus.mixins;

import com.mojang.serialization.MapCodec;

import me.dordelin.silktouchplus.helpers.EnchantmentsHelper;
import me.dordelin.silktouchplus.registrations.GameRuleRegistrator;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2496;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_9304;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2496.class)
public abstract class SpawnerDropsMixin extends class_2237 {
    /**
     * Shadowing the target's codec lets method_53969 return the same object the target uses.
     */
    @Shadow @Final public static MapCodec<class_2496> field_46455;
    protected SpawnerDropsMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<class_2496> method_53969() {
        return field_46455;
    }

    @Inject(
        method = "method_9565",
        at = @At("HEAD"),
        cancellable = true
    )
    protected void onStacksDropped(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience, CallbackInfo ci) {
        // The enchantments are read with class_1890.method_57532 and then searched for
        // class_1893.field_9099 by EnchantmentsHelper.
        class_9304 enchantmentsComponent = class_1890.method_57532(tool);
        if (world.method_64395().method_76185(GameRuleRegistrator.SILKTOUCH_SPAWNER) && EnchantmentsHelper.includesEnchantment(enchantmentsComponent.method_57534(), class_1893.field_9099)) {
            // Reassigning the parameter changes both the super call and the experience step below.
            dropExperience = false;
        }
        super.method_9565(state, world, pos, tool, dropExperience);
        if (dropExperience) {
            // The amount is 15 plus two independent method_43048(15) draws; if each draw is
            // between 0 and 14, the total is between 15 and 43, so draws of 3 and 10 give 28.
            method_9583(world, pos, 15 + world.field_9229.method_43048(15) + world.field_9229.method_43048(15));
        }
        // Cancelling stops the target's own body from dropping experience a second time.
        ci.cancel();
    }
}
