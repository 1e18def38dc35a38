/*
 * Entry point the Fabric loader runs at startup, registering game rules, the cake drop, loot
 * tables and the copy-block-entity-data loot function type, in that order.
 */
package me.dordelin.silktouchplus;

import me.dordelin.silktouchplus.data.CopyBlockEntityDataLootFunction;
import me.dordelin.silktouchplus.registrations.CakeDrops;
import me.dordelin.silktouchplus.registrations.GameRuleRegistrator;
import me.dordelin.silktouchplus.registrations.LootTableRegistrator;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SilkTouchPlus implements ModInitializer {
    public static final String MOD_ID = "silk_touch_plus";
    /**
     * Shared static logger named after MOD_ID, so other classes can log under the mod's
     * identifier.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    @Override
    public void onInitialize() {
        GameRuleRegistrator.registerGameRules();
        CakeDrops.registerCakeDrop();
        LootTableRegistrator.registerLootTables();
        // The id pairs MOD_ID with the path copy_block_entity_data, tying the registered TYPE to
        // this mod's namespace.
        class_2378.method_10230(class_7923.field_41134, class_2960.method_60655(MOD_ID, "copy_block_entity_data"), CopyBlockEntityDataLootFunction.TYPE);
    }
}
