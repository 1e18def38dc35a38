/*
 * Registers a listener on Fabric's PlayerBlockBreakEvents.AFTER that drops one extra
 * class_1802.field_17534 stack. The drop happens only when a class_2246.field_10183 block is
 * broken in a class_3218 world, the SILKTOUCH_CAKE game rule is on, and the held stack carries
 * class_1893.field_9099. Each call to registerCakeDrop adds another listener.
 */
package me.dordelin.silktouchplus.registrations;

import me.dordelin.silktouchplus.helpers.EnchantmentsHelper;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2272;
import net.minecraft.class_3218;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class CakeDrops {
    public static void registerCakeDrop() {
        PlayerBlockBreakEvents.AFTER.register(((world, player, pos, state, entity) -> {
            // The cast to class_3218 on the next line depends on this instanceof check, and blocks
            // of any other kind are ignored.
            if (!(world instanceof class_3218) || !state.method_26204().equals(class_2246.field_10183)) return;
            boolean shouldCakeBeSilkTouchable = ((class_3218) world).method_64395().method_76185(GameRuleRegistrator.SILKTOUCH_CAKE);
            if (!shouldCakeBeSilkTouchable) return;
            boolean toolUsedHasSilkTouch = false;
            // The stack comes from whichever hand method_6058 reports for the player, not from a
            // fixed hand.
            class_1799 tool = player.method_5998(player.method_6058());
            // A stack whose item is class_1802.field_8162 counts as having no tool, so the
            // enchantment lookup is skipped.
            if (tool != null && !tool.method_7909().equals(class_1802.field_8162)) {
                class_9304 enchantments = tool.method_58694(class_9334.field_49633);
                if (enchantments != null && !enchantments.method_57543()) {
                    toolUsedHasSilkTouch = EnchantmentsHelper.includesEnchantment(enchantments.method_57534(), class_1893.field_9099);
                }
            }
            if (!toolUsedHasSilkTouch) return;
            // Only an uneaten cake is dropped
            int bites = state.method_11654(class_2272.field_10739);
            // The state passed in is the one from before the break, so 0 in class_2272.field_10739
            // means no bites were taken; a cake with 2 bites drops nothing extra.
            if (bites == 0) {
                // new class_1799(item) builds a one-count stack, which class_2272.method_9577
                // drops at the broken position.
                class_2272.method_9577(world, pos, new class_1799(class_1802.field_17534));
            }
            return;
        }));
    }
}
