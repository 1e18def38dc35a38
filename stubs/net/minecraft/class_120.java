// Stand-in for Minecraft's ConditionalLootFunction.
package net.minecraft;

import com.mojang.datafixers.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

public abstract class class_120 implements class_117 {
	private final List<class_5341> conditions;

	protected class_120(List<class_5341> conditions) { this.conditions = conditions; }

	protected static <T extends class_120> Products.P1<RecordCodecBuilder.Mu<T>, List<class_5341>> method_53344(RecordCodecBuilder.Instance<T> instance) {
		return new Products.P1<>();
	}

	public abstract class_5339<?> method_29321();

	protected abstract class_1799 method_522(class_1799 stack, class_47 context);

	@Override
	public final class_1799 apply(class_1799 stack, class_47 context) {
		return conditions.stream().allMatch(condition -> condition.test(context)) ? method_522(stack, context) : stack;
	}

	public abstract static class class_121<T extends class_121<T>> implements class_117.class_118 {
		protected abstract T method_523();

		/**
		 * Always empty; Minecraft's builder returns the conditions added to it.
		 */
		protected List<class_5341> method_526() { return List.of(); }
	}
}
