// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public class MapCodec<A> {
	/**
	 * Getter ignored, unlike DataFixerUpper's.
	 */
	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(); }
}
