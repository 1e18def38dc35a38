// Stand-in for Minecraft's StringIdentifiable.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

public interface class_3542 {
	String method_15434();

	/**
	 * Ignores values and returns an empty codec, while the game builds one over the names.
	 */
	static <E extends Enum<E> & class_3542> Codec<E> method_28140(Supplier<E[]> values) { return new Codec<>(); }
}
