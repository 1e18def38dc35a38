// Stand-in for Minecraft's Blocks.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2246 {
	public static final Map<String, class_2248> REGISTRY = new LinkedHashMap<>();
	public static final class_2248 field_10566 = block("dirt", null);
	public static final class_2248 field_10362 = block("farmland", "minecraft:dirt");
	public static final class_2248 field_10194 = block("dirt_path", "minecraft:dirt");
	public static final class_2248 field_27160 = block("budding_amethyst", "");
	public static final class_2248 field_38420 = block("reinforced_deepslate", "");
	public static final class_2248 field_10260 = register(new class_2496(settings("spawner", "")));
	public static final class_2248 field_47336 = block("trial_spawner", "");
	public static final class_2248 field_48851 = register(new class_9197(settings("vault", "")));
	public static final class_2248 field_42728 = block("suspicious_sand", "");
	public static final class_2248 field_43227 = block("suspicious_gravel", "");
	public static final class_2248 field_10183 = register(new class_2272(settings("cake", "")));
	/**
	 * Drops itself here with any tool, while the game's table gives cobblestone unless the tool
	 * has Silk Touch.
	 */
	public static final class_2248 field_10340 = block("stone", null);
	public static final class_2248 field_10445 = block("cobblestone", null);
	public static final class_2248 field_10056 = block("stone_bricks", null);
	public static final class_2248 field_10065 = block("mossy_stone_bricks", null);
	public static final class_2248 field_10416 = block("cracked_stone_bricks", null);
	public static final class_2248 field_10552 = block("chiseled_stone_bricks", null);
	/**
	 * Drops itself here with any tool, while the game's table gives cobbled deepslate unless the
	 * tool has Silk Touch.
	 */
	public static final class_2248 field_28888 = block("deepslate", null);
	public static final class_2248 field_10277 = infested("stone");
	public static final class_2248 field_10492 = infested("cobblestone");
	public static final class_2248 field_10387 = infested("stone_bricks");
	public static final class_2248 field_10480 = infested("mossy_stone_bricks");
	public static final class_2248 field_10100 = infested("cracked_stone_bricks");
	public static final class_2248 field_10176 = infested("chiseled_stone_bricks");
	public static final class_2248 field_29224 = infested("deepslate");

	private static class_4970.class_2251 settings(String id, String drops) { return new class_4970.class_2251(id, drops); }

	private static class_2248 infested(String id) { return register(new class_2384(settings("infested_" + id, ""))); }

	private static class_2248 block(String id, String drops) { return register(new class_2248(settings(id, drops))); }

	private static class_2248 register(class_2248 block) {
		REGISTRY.put(block.id(), block);
		return block;
	}
}
