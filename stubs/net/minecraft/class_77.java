// Stand-in for Minecraft's ItemEntry.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_77 {
	private final class_1935 item;
	private final List<class_117> functions = new ArrayList<>();

	private class_77(class_1935 item) { this.item = item; }

	public static class_77 method_411(class_1935 item) { return new class_77(item); }

	public class_77 method_438(class_117.class_118 function) {
		functions.add(function.method_515());
		return this;
	}

	/**
	 * Always one stack, with no weights or entry conditions, unlike Minecraft.
	 */
	class_1799 generate(class_47 context) {
		class_1799 stack = new class_1799(item);
		for (class_117 function : functions) stack = function.apply(stack, context);
		return stack;
	}
}
