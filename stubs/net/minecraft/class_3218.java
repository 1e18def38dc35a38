// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final class_1928 gameRules = new class_1928();
	public final List<class_1799> drops = new ArrayList<>();
	public final List<String> spawned = new ArrayList<>();
	public int experience;

	public class_3218(MinecraftServer server) { super(server); }

	public class_1928 method_64395() { return gameRules; }

	/**
	 * Resets the recorded drops, spawns and experience; not part of Minecraft's ServerWorld.
	 */
	public void clear() {
		drops.clear();
		spawned.clear();
		experience = 0;
	}
}
