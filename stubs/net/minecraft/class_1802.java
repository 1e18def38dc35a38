// Stand-in for Minecraft's Items.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1802 {
	public static final Map<String, class_1792> ITEMS = new LinkedHashMap<>();
	static {
		// Runs before the lookups below; far fewer items than Minecraft registers.
		class_2246.REGISTRY.values().forEach(block -> register(new class_1747(block)));
		for (String tool : new String[] {"diamond_pickaxe", "diamond_shovel", "diamond_axe"}) register(new class_1792("minecraft:" + tool));
	}
	public static final class_1792 field_8162 = register(new class_1792("minecraft:air"));
	public static final class_1792 field_8849 = ITEMS.get("minecraft:spawner");
	public static final class_1792 field_47314 = ITEMS.get("minecraft:trial_spawner");
	public static final class_1792 field_48847 = ITEMS.get("minecraft:vault");
	public static final class_1792 field_17534 = ITEMS.get("minecraft:cake");

	private static class_1792 register(class_1792 item) {
		ITEMS.put(item.id, item);
		return item;
	}
}
