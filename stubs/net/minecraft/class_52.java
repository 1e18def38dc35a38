// Stand-in for Minecraft's LootTable.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_52 {
	private final List<class_55.class_56> pools;

	private class_52(List<class_55.class_56> pools) { this.pools = pools; }

	public List<class_1799> generate(class_47 context) {
		List<class_1799> drops = new ArrayList<>();
		// Each pool adds at most one stack here; Minecraft's pools can roll several.
		pools.forEach(pool -> pool.generate(drops, context));
		return drops;
	}

	public class_53 toBuilder() {
		class_53 builder = new class_53();
		builder.pools.addAll(pools);
		return builder;
	}

	public static class class_53 {
		private final List<class_55.class_56> pools = new ArrayList<>();

		public class_53 method_336(class_55.class_56 pool) {
			pools.add(pool);
			return this;
		}

		public class_52 method_338() { return new class_52(List.copyOf(pools)); }
	}
}
