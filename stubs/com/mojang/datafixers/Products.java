// Stand-in for DataFixerUpper's Products.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Products {
	final class P1<F, T1> {
		public <T2, T3> P3<F, T1, T2, T3> and(P2<F, T2, T3> p) { return new P3<>(); }
	}
	final class P2<F, T1, T2> {}
	final class P3<F, T1, T2, T3> {
		/**
		 * Returns null; DataFixerUpper's builds the record App.
		 */
		public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function3<T1, T2, T3, R> function) { return null; }
	}
}
