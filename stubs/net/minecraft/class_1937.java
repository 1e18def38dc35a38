// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
	public final class_5819 field_9229 = new class_5819();
	public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	private final MinecraftServer server;

	protected class_1937(MinecraftServer server) { this.server = server; }

	public MinecraftServer method_8503() { return server; }
	/**
	 * A plain map here; Minecraft reads block entities from chunks.
	 */
	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
	public class_7225.class_7874 method_30349() { return server.registries; }
}
