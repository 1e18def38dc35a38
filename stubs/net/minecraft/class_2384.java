// Stand-in for Minecraft's InfestedBlock.
package net.minecraft;

public class class_2384 extends class_2248 {
	public class_2384(class_4970.class_2251 settings) { super(settings); }

	/**
	 * Records the entity id instead of spawning a silverfish at pos.
	 */
	private void method_24797(class_3218 world, class_2338 pos) { world.spawned.add("minecraft:silverfish"); }

	@Override
	protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
		super.method_9565(state, world, pos, tool, dropExperience);
		if (world.method_64395().method_76185(class_1928.field_19392) && !class_1890.method_60138(tool, class_9636.field_51556)) {
			this.method_24797(world, pos);
		}
	}
}
