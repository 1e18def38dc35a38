// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public final class class_1890 {
	public static class_9304 method_57532(class_1799 stack) {
		class_9304 enchantments = stack.method_58694(class_9334.field_49633);
		return enchantments == null ? class_9304.field_49385 : enchantments;
	}

	public static boolean method_60138(class_1799 stack, class_6862<class_1887> tag) {
		// Membership is matched by enchantment id against the ids the stub tag lists, not by the
		// registry's tag data.
		return method_57532(stack).method_57534().stream().anyMatch(entry -> tag.members().contains(entry.key().method_29177().toString()));
	}
}
