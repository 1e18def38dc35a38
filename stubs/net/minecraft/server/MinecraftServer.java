// Stand-in for Minecraft's server: one world, each block's loot table loaded through LootTableEvents, and a console.
package net.minecraft.server;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.util.*;
import java.util.regex.*;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.*;

public class MinecraftServer {
	private static final Pattern BLOCK = Pattern.compile("([a-z_:]+)(?:\\[bites=([0-6])])?");
	public final class_7225.class_7874 registries = new class_7225.class_7874() {};
	private final Map<class_5321<class_52>, class_52> lootTables = new HashMap<>();
	private final class_3218 world = new class_3218(this);
	private final class_2338 pos = new class_2338(0, 64, 0);
	private List<class_1799> lastDrops = List.of();

	public static void main(String[] args) throws IOException {
		MinecraftServer server = new MinecraftServer();
		// Each block's vanilla table, through REPLACE, then MODIFY
		for (class_2248 block : class_2246.REGISTRY.values()) {
			class_5321<class_52> key = block.method_26162().orElseThrow();
			class_52.class_53 vanilla = new class_52.class_53();
			if (!block.drops().isEmpty()) vanilla.method_336(class_55.method_347().method_351(class_77.method_411(class_2246.REGISTRY.get(block.drops()))));
			class_52 table = vanilla.method_338();
			// Every listener here runs on the previous result, while Fabric stops at the first
			// non-null replacement and then passes MODIFY the source as REPLACED.
			for (LootTableEvents.Replace listener : LootTableEvents.REPLACE.listeners) {
				table = Objects.requireNonNullElse(listener.replaceLootTable(key, table, LootTableSource.VANILLA, server.registries), table);
			}
			class_52.class_53 builder = table.toBuilder();
			LootTableEvents.MODIFY.listeners.forEach(listener -> listener.modifyLootTable(key, builder, LootTableSource.VANILLA, server.registries));
			server.lootTables.put(key, builder.method_338());
		}
		System.out.println("Server started");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank()) continue;
			String[] words = line.trim().split("\\s+");
			try {
				switch (words[0]) {
					case "gamerule" -> server.gamerule(words);
					case "break" -> server.breakBlock(words);
					case "place" -> server.place(words);
					default -> throw new IllegalArgumentException("Unknown command: " + line);
				}
			} catch (IllegalArgumentException | CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void gamerule(String[] words) {
		class_12279<Boolean> rule = (class_12279<Boolean>) class_12279.REGISTRY.get(words.length > 1 ? words[1] : "");
		if (rule == null || words.length > 3) throw new IllegalArgumentException("Unknown game rule: " + String.join(" ", words));
		if (words.length == 2) {
			System.out.println(words[1] + " = " + world.method_64395().method_76185(rule));
		} else if (words[2].equals("true") || words[2].equals("false")) {
			world.method_64395().set(rule, Boolean.parseBoolean(words[2]));
			System.out.println(words[1] + " is now " + words[2]);
		} else {
			throw new IllegalArgumentException("Invalid value for " + words[1] + ": " + words[2]);
		}
	}

	private void breakBlock(String[] words) throws CommandSyntaxException {
		Matcher argument = BLOCK.matcher(words.length > 2 ? words[1] : "");
		class_2248 block = argument.matches() ? class_2246.REGISTRY.get(class_2960.method_60654(argument.group(1)).toString()) : null;
		class_1792 item = words.length < 3 ? null : words[2].equals("hand") ? class_1802.field_8162 : class_1802.ITEMS.get(class_2960.method_60654(words[2]).toString());
		if (block == null || item == null || argument.group(2) != null && !(block instanceof class_2272)) throw new IllegalArgumentException("Unknown block or tool: " + String.join(" ", words));
		class_1799 tool = new class_1799(item);
		class_2487 data = new class_2487();
		for (int i = 3; i < words.length; i++) {
			String[] pair = words[i].split("=", 2);
			if (i == 3 && words[i].equals("silk_touch")) tool.method_57379(class_9334.field_49633, new class_9304(Set.of(new class_6880<>(class_1893.field_9099))));
			else if (pair.length < 2) throw new IllegalArgumentException("Expected <path>=<value>: " + words[i]);
			else class_2203.class_2209.method_58472(pair[0]).method_35722(data, new class_2519(pair[1]));
		}
		class_2591<?> type = class_2591.of(block);
		class_2586 blockEntity = type == null ? null : new class_2586(type, data);
		class_2680 state = new class_2680(block, argument.group(2) == null ? Map.of() : Map.of(class_2272.field_10739, Integer.parseInt(argument.group(2))));
		world.clear();
		// As Block.dropStacks: the loot table's stacks, then the block's own drops
		Map<class_169<?>, Object> parameters = new HashMap<>(Map.of(class_181.field_1229, tool));
		if (blockEntity != null) parameters.put(class_181.field_1228, blockEntity);
		lootTables.get(block.method_26162().orElseThrow()).generate(new class_47(world, parameters)).forEach(stack -> class_2248.method_9577(world, pos, stack));
		state.method_26180(world, pos, tool, true);
		PlayerBlockBreakEvents.AFTER.listeners.forEach(listener -> listener.afterBlockBreak(world, new class_1657(tool, false), pos, state, blockEntity));
		lastDrops = List.copyOf(world.drops);
		for (int i = 0; i < lastDrops.size(); i++) System.out.println("drop " + (i + 1) + ": " + lastDrops.get(i));
		System.out.println("experience: " + world.experience);
		world.spawned.forEach(entity -> System.out.println("spawned: " + entity));
	}

	// By a player who is no operator, in survival or creative mode
	private void place(String[] words) {
		boolean creative = words.length == 3 && words[2].equals("creative");
		int n = words.length == (creative ? 3 : 2) && words[1].matches("\\d+") ? Integer.parseInt(words[1]) : 0;
		if (n < 1 || n > lastDrops.size() || !(lastDrops.get(n - 1).method_7909() instanceof class_1747 item)) throw new IllegalArgumentException("No block item dropped at " + String.join(" ", words));
		class_2591<?> type = class_2591.of(item.method_7711());
		world.blockEntities.clear();
		if (type != null) world.blockEntities.put(pos, new class_2586(type, new class_2487()));
		class_1747.method_7714(world, new class_1657(lastDrops.get(n - 1), creative), pos, lastDrops.get(n - 1));
		System.out.println("placed " + item.id + (type == null ? "" : " " + world.method_8321(pos).data()));
	}
}
