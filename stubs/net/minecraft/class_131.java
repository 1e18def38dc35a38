// Stand-in for Minecraft's LootFunctionTypes.
package net.minecraft;

public final class class_131 {
	public static final class_5339<class_3837> field_49443 = new class_5339<>();
}
