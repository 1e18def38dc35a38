// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public record class_1657(class_1799 mainHand, boolean creative) {
	public class_1799 method_5998(class_1268 hand) { return mainHand; }
	/**
	 * Always main hand, unlike Minecraft.
	 */
	public class_1268 method_6058() { return class_1268.field_5808; }
	public boolean method_7337() { return creative; }
}
