// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 implements class_1935 {
	public final String id;

	public class_1792(String id) { this.id = id; }

	@Override public class_1792 method_8389() { return this; }
}
