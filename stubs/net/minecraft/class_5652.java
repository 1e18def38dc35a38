// Stand-in for Minecraft's LootNbtProviderTypes.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_5652 {
	public static final Codec<class_5651> field_45882 = new Codec<>();
}
