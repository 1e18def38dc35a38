// Stand-in for Fabric API's GameRuleBuilder.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.class_12279;
import net.minecraft.class_2960;

public final class GameRuleBuilder<T> {
	private final T defaultValue;

	private GameRuleBuilder(T defaultValue) { this.defaultValue = defaultValue; }

	public static GameRuleBuilder<Boolean> forBoolean(boolean defaultValue) { return new GameRuleBuilder<>(defaultValue); }

	public class_12279<T> buildAndRegister(class_2960 id) { return class_12279.register(id.toString(), defaultValue); }
}
