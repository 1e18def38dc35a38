// Stand-in for Minecraft's ItemEnchantmentsComponent.
package net.minecraft;

import java.util.Set;

/**
 * Holds no levels, while the game maps each enchantment to its level.
 */
public record class_9304(Set<class_6880<class_1887>> enchantments) {
	public static final class_9304 field_49385 = new class_9304(Set.of());

	public Set<class_6880<class_1887>> method_57534() { return enchantments; }
	public boolean method_57543() { return enchantments.isEmpty(); }
}
