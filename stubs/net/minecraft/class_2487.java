// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public final class class_2487 implements class_2520 {
	private final Map<String, class_2520> entries = new LinkedHashMap<>();

	public class_2520 method_10580(String key) { return entries.get(key); }
	public void method_10566(String key, class_2520 value) { entries.put(key, value); }

	public class_2487 method_10543(class_2487 source) {
		source.entries.forEach((key, value) -> {
			if (value instanceof class_2487 compound && entries.get(key) instanceof class_2487 target) {
				target.method_10543(compound);
			} else {
				entries.put(key, value.method_10707());
			}
		});
		return this;
	}

	@Override public class_2487 method_10707() { return new class_2487().method_10543(this); }

	@Override public String toString() {
		// Unquoted key:value pairs, simpler than Minecraft's SNBT text.
		return entries.entrySet().stream().map(entry -> entry.getKey() + ":" + entry.getValue()).collect(Collectors.joining(",", "{", "}"));
	}
}
