package me.dordelin.silktouchplus.helpers;

import java.util.Set;

import net.minecraft.class_1887;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

public class EnchantmentsHelper {
	/**
	 * True when one of the entries is the enchantment registered under the given key.
	 */
	public static boolean includesEnchantment(Set<class_6880<class_1887>> enchantments, class_5321<class_1887> enchantment) {
		return enchantments.stream().anyMatch(entry -> entry.method_40225(enchantment));
	}
}
