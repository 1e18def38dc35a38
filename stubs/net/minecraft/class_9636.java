// Stand-in for Minecraft's EnchantmentTags.
package net.minecraft;

import java.util.Set;

public final class class_9636 {
	public static final class_6862<class_1887> field_51556 = new class_6862<>(class_2960.method_60656("prevents_infested_spawns"), Set.of("minecraft:silk_touch"));
}
