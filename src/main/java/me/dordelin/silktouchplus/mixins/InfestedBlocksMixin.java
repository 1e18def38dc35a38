/*
 * Replaces the drop step of class_2384 so that a break with a tool holding class_1893.field_9099
 * skips the method_24797 call while the SILKTOUCH_INFESTED_BLOCKS game rule is on. The head
 * injection runs class_2248's method_9565 itself, then decides whether to call method_24797, then
 * cancels, so the target's own method_9565 body never runs.
 */
package me.dordelin.silktouchplus.mixins;

import me.dordelin.silktouchplus.helpers.EnchantmentsHelper;
import me.dordelin.silktouchplus.registrations.GameRuleRegistrator;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1928;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2384;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2384.class)
public class InfestedBlocksMixin extends class_2248 {

    /**
     * Mixin classes are never constructed; this constructor exists only so the class can extend
     * class_2248 and call super.method_9565.
     */
    public InfestedBlocksMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Shadow private void method_24797(class_3218 world, class_2338 pos) {}

    @Inject(
        method = "method_9565",
        at = @At("HEAD"),
        cancellable = true
    )
    protected void onStacksDropped(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience, CallbackInfo ci) {
        // Calling class_2248's version directly keeps the ordinary drops even though the target's
        // own method is cancelled below.
        super.method_9565(state, world, pos, tool, dropExperience);
        // The component may be null or empty, so the condition below checks both before searching
        // it.
        class_9304 enchantmentsComponent = tool.method_58694(class_9334.field_49633);
        // The silverfish is spawned unless the gamerule allows silk touch and the tool has it
        if (world.method_64395().method_76185(class_1928.field_19392)
            && !class_1890.method_60138(tool, class_9636.field_51556)
            && (!(
                world.method_64395().method_76185(GameRuleRegistrator.SILKTOUCH_INFESTED_BLOCKS)
                && (enchantmentsComponent != null && !enchantmentsComponent.method_57543()
                && EnchantmentsHelper.includesEnchantment(enchantmentsComponent.method_57534(), class_1893.field_9099))
            ))
        ) { method_24797(world, pos); }
        // Without the cancel, the target's original body would also run after this handler.
        ci.cancel();
    }
}
