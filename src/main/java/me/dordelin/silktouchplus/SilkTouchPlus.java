package me.dordelin.silktouchplus;

import me.dordelin.silktouchplus.registrations.CakeDrops;
import me.dordelin.silktouchplus.registrations.GameRuleRegistrator;
import me.dordelin.silktouchplus.registrations.LootTableRegistrator;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SilkTouchPlus implements ModInitializer {
    public static final String MOD_ID = "silk_touch_plus";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Fabric calls this once at mod load; registration happens here, not per world.
     */
    @Override
    public void onInitialize() {
        // Game rules are registered before the drop handlers below.
        GameRuleRegistrator.registerGameRules();
        CakeDrops.registerCakeDrop();
        LootTableRegistrator.registerLootTables();
    }
}
