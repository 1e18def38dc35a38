// Stand-in for Minecraft's TypedEntityData.
package net.minecraft;

public final class class_11580<T> {
	private final T type;
	private final class_2487 nbt;

	private class_11580(T type, class_2487 nbt) {
		this.type = type;
		this.nbt = nbt;
	}

	public static <T> class_11580<T> method_72535(T type, class_2487 nbt) { return new class_11580<>(type, nbt.method_10707()); }

	public T type() { return type; }
	public class_2487 method_72540() { return nbt.method_10707(); }

	/**
	 * Ignores registries, which Minecraft's loading uses, and always returns true.
	 */
	public boolean method_57449(class_2586 blockEntity, class_7225.class_7874 registries) {
		blockEntity.data().method_10543(nbt);
		return true;
	}

	@Override public String toString() { return nbt.toString(); }
}
