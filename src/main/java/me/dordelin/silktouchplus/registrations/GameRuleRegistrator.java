/*
 * Each constant's initializer calls register, which builds a boolean rule whose identifier is the
 * mod's namespace with the given name as path; the tests address them as
 * silk_touch_plus:silktouch_vault and the like. Static initializers run in declaration order the
 * first time the class is used, so all eleven rules are registered together and only once per
 * class loader.
 */
package me.dordelin.silktouchplus.registrations;

import me.dordelin.silktouchplus.SilkTouchPlus;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleBuilder;
import net.minecraft.class_12279;
import net.minecraft.class_2960;

/**
 * One boolean game rule for each block the mod changes, all on by default.
 */
public class GameRuleRegistrator {
	public static final class_12279<Boolean> SILKTOUCH_CAKE = register("silktouch_cake");
	public static final class_12279<Boolean> SILKTOUCH_BUDDING_AMETHYST = register("silktouch_budding_amethyst");
	public static final class_12279<Boolean> SILKTOUCH_REINFORCED_DEEPSLATE = register("silktouch_reinforced_deepslate");
	public static final class_12279<Boolean> SILKTOUCH_SPAWNER = register("silktouch_spawner");
	public static final class_12279<Boolean> SILKTOUCH_TRIAL_SPAWNER = register("silktouch_trial_spawner");
	public static final class_12279<Boolean> SILKTOUCH_VAULT = register("silktouch_vault");
	public static final class_12279<Boolean> SILKTOUCH_SUSPICIOUS_SAND = register("silktouch_suspicious_sand");
	public static final class_12279<Boolean> SILKTOUCH_SUSPICIOUS_GRAVEL = register("silktouch_suspicious_gravel");
	public static final class_12279<Boolean> SILKTOUCH_FARMLAND = register("silktouch_farmland");
	public static final class_12279<Boolean> SILKTOUCH_DIRT_PATH = register("silktouch_dirt_path");
	public static final class_12279<Boolean> SILKTOUCH_INFESTED_BLOCKS = register("silktouch_infested_blocks");

	// The rules are registered as this class loads
	public static void registerGameRules() {
	}

	/**
	 * The name string becomes the path of the identifier, so changing it changes the id typed in
	 * gamerule commands.
	 */
	private static class_12279<Boolean> register(String name) {
		return GameRuleBuilder.forBoolean(true).buildAndRegister(class_2960.method_60655(SilkTouchPlus.MOD_ID, name));
	}
}
