// Stand-in for Minecraft's Registries.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_5339<?>> field_41134 = new class_2378<>();
}
