// Stand-in for Minecraft's BlockItem.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block) {
		super(block.id());
		this.block = block;
	}

	public class_2248 method_7711() { return block; }

	/**
	 * Ignores the player and does no server check, unlike Minecraft.
	 */
	public static boolean method_7714(class_1937 world, class_1657 player, class_2338 pos, class_1799 stack) {
		class_11580<class_2591<?>> data = stack.method_58694(class_9334.field_49611);
		class_2586 blockEntity = world.method_8321(pos);
		// The stand-in's player is never an operator
		if (data == null || blockEntity == null || blockEntity.type() != data.type() || blockEntity.type().opOnly) return false;
		return data.method_57449(blockEntity, world.method_30349());
	}
}
