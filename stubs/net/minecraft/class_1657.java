// Stand-in for Minecraft's PlayerEntity: holds one stack in its main hand.
package net.minecraft;

public class class_1657 {
	private final class_1799 mainHand;

	public class_1657(class_1799 mainHand) { this.mainHand = mainHand; }

	public class_1799 method_5998(class_1268 hand) { return mainHand; }
	public class_1268 method_6058() { return class_1268.field_5808; }
}
