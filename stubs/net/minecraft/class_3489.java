// Stand-in for Minecraft's ItemTags.
package net.minecraft;

import java.util.Set;

public final class class_3489 {
	/**
	 * Each tag here holds only the diamond tool, while the game's tags list every tier.
	 */
	public static final class_6862<class_1792> field_42614 = new class_6862<>(class_2960.method_60656("pickaxes"), Set.of("minecraft:diamond_pickaxe"));
	public static final class_6862<class_1792> field_42615 = new class_6862<>(class_2960.method_60656("shovels"), Set.of("minecraft:diamond_shovel"));
}
