// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
	private final class_1792 item;
	private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

	public class_1799(class_1935 item) { this.item = item.method_8389(); }

	public class_1792 method_7909() { return item; }

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }

	public boolean method_31573(class_6862<class_1792> tag) { return tag.members().contains(item.id); }

	/**
	 * Fixed x1; Minecraft prints count, then item.
	 */
	@Override public String toString() {
		Object data = components.get(class_9334.field_49611);
		return item.id + " x1" + (data == null ? "" : " " + data);
	}
}
