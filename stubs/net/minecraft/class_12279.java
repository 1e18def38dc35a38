// Stand-in for Minecraft's GameRule.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_12279<T> {
	public static final Map<String, class_12279<?>> REGISTRY = new LinkedHashMap<>();
	public final T defaultValue;

	private class_12279(T defaultValue) { this.defaultValue = defaultValue; }

	public static <T> class_12279<T> register(String id, T defaultValue) {
		class_12279<T> rule = new class_12279<>(defaultValue);
		// Repeated ids overwrite; Minecraft's registry rejects duplicates.
		REGISTRY.put(id, rule);
		return rule;
	}
}
