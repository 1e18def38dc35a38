// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.List;

public class Codec<A> {
	/**
	 * Ignores the name; DataFixerUpper's doesn't.
	 */
	public MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
	public Codec<List<A>> listOf() { return new Codec<>(); }
}
