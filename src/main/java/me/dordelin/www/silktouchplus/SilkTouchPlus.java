package me.dordelin.www.silktouchplus;

import me.dordelin.www.silktouchplus.registrations.GameRuleRegistrator;
import me.dordelin.www.silktouchplus.registrations.itemDropRegistrations;

import net.fabricmc.api.ModInitializer;

public class SilkTouchPlus implements ModInitializer {
    public static final String MOD_ID = "silk_touch_plus";
    /**
     * Fabric calls this once at mod load; registration happens here, not per world.
     */
    @Override
    public void onInitialize() {
        // Game rules are registered before the drop handlers below.
        GameRuleRegistrator.registerGameRules();
        itemDropRegistrations.registerCakeDrop();
        itemDropRegistrations.registerDirtDropChanges();
    }
}
