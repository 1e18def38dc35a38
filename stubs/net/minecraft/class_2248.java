// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
	public class_2248(class_4970.class_2251 settings) { super(settings); }

	public String method_63499() { return "block.minecraft." + settings.id(); }
	public String id() { return "minecraft:" + settings.id(); }
	public String drops() { return settings.drops() == null ? id() : settings.drops(); }

	@Override public class_1792 method_8389() { return class_1802.ITEMS.get(id()); }

	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
		// Collects the stack in a list instead of spawning an item entity, and unlike the game it
		// does not skip empty stacks.
		if (world instanceof class_3218 serverWorld && serverWorld.method_64395().method_76185(class_1928.field_19392)) serverWorld.drops.add(stack);
	}

	protected void method_9583(class_3218 world, class_2338 pos, int size) {
		if (world.method_64395().method_76185(class_1928.field_19392)) world.experience += size;
	}
}
