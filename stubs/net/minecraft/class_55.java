// Stand-in for Minecraft's LootPool; its builder serves as the pool.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_55 {
	public static class_56 method_347() { return new class_56(); }

	public static final class class_56 {
		private final List<class_5341> conditions = new ArrayList<>();
		private final List<class_77> entries = new ArrayList<>();

		public class_56 method_351(class_77 entry) {
			entries.add(entry);
			return this;
		}

		public class_56 method_356(class_5341.class_210 condition) {
			conditions.add(condition.method_840());
			return this;
		}

		// One roll, of one of its entries, when its conditions pass
		void generate(List<class_1799> drops, class_47 context) {
			if (!entries.isEmpty() && conditions.stream().allMatch(condition -> condition.test(context))) {
				drops.add(entries.get(context.method_299().field_9229.method_43048(entries.size())).generate(context));
			}
		}
	}
}
