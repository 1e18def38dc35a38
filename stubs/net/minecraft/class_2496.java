// Stand-in for Minecraft's SpawnerBlock.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2496 extends class_2237 {
	public static final MapCodec<class_2496> field_46455 = new MapCodec<>();

	public class_2496(class_4970.class_2251 settings) { super(settings); }

	@Override public MapCodec<class_2496> method_53969() { return field_46455; }

	@Override
	protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
		super.method_9565(state, world, pos, tool, dropExperience);
		if (dropExperience) {
			int i = 15 + world.field_9229.method_43048(15) + world.field_9229.method_43048(15);
			this.method_9583(world, pos, i);
		}
	}
}
