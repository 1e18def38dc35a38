// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

import java.util.Optional;

public abstract class class_4970 {
	protected final class_2251 settings;
	protected final Optional<class_5321<class_52>> field_23156;

	public class_4970(class_2251 settings) {
		this.settings = settings;
		this.field_23156 = Optional.of(new class_5321<>(class_2960.method_60656("blocks/" + settings.id())));
	}

	public Optional<class_5321<class_52>> method_26162() { return field_23156; }

	protected void method_9565(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {}

	// The block's path, and what its vanilla table drops (null: itself, "": nothing)
	public record class_2251(String id, String drops) {}
}
