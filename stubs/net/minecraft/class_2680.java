// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.Map;

public record class_2680(class_2248 block, Map<class_2758, Integer> values) {
	public class_2248 method_26204() { return block; }
	/**
	 * Falls back to the minimum, where the game throws for a property the state lacks.
	 */
	public Integer method_11654(class_2758 property) { return values.getOrDefault(property, property.min()); }

	public void method_26180(class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
		block.method_9565(this, world, pos, tool, dropExperience);
	}
}
