// Stand-in for Minecraft's LootNbtProvider.
package net.minecraft;

public interface class_5651 {
	class_2520 method_32440(class_47 context);
}
