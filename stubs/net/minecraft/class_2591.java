// Stand-in for Minecraft's BlockEntityType; opOnly marks the types the game fills from an item for operators only.
package net.minecraft;

import java.util.List;
import java.util.Set;

public final class class_2591<T> {
	public static final class_2591<class_2586> field_11889 = new class_2591<>(true, class_2246.field_10260);
	public static final class_2591<class_2586> field_47322 = new class_2591<>(true, class_2246.field_47336);
	public static final class_2591<class_2586> field_48859 = new class_2591<>(true, class_2246.field_48851);
	public static final class_2591<class_2586> field_42780 = new class_2591<>(false, class_2246.field_42728, class_2246.field_43227);
	private static final List<class_2591<?>> TYPES = List.of(field_11889, field_47322, field_48859, field_42780);
	public final boolean opOnly;
	private final Set<class_2248> blocks;

	private class_2591(boolean opOnly, class_2248... blocks) {
		this.opOnly = opOnly;
		this.blocks = Set.of(blocks);
	}

	public static class_2591<?> of(class_2248 block) {
		// Only these four types are known, so any other block gives null here, unlike the game,
		// which has many more types, such as chests.
		return TYPES.stream().filter(type -> type.blocks.contains(block)).findFirst().orElse(null);
	}
}
