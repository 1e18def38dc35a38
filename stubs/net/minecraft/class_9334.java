// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public final class class_9334 {
	public static final class_9331<class_9304> field_49633 = new class_9331<>("minecraft:enchantments");
	public static final class_9331<class_11580<class_2591<?>>> field_49611 = new class_9331<>("minecraft:block_entity_data");
}
