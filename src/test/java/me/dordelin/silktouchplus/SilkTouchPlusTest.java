/*
 * End-to-end tests start the mod in a separate JVM through net.fabricmc.loader.Knot, type commands
 * into the server's standard input and compare what it prints, with a fresh process for every run.
 * check turns a transcript template into the typed input and the expected output for each block
 * name, and run does the launching and reading. The final test instead calls
 * CopyBlockEntityDataLootFunction directly on item stacks, with a lambda giving the source
 * compound.
 */
package me.dordelin.silktouchplus;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import me.dordelin.silktouchplus.data.CopyBlockEntityDataLootFunction;
import me.dordelin.silktouchplus.data.CopyBlockEntityDataLootFunction.Operator;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SilkTouchPlusTest {
	// Starts the mod as the README's start command does and returns what it printed, less zero experience
	private static String run(String commands) throws IOException {
		// Surefire puts the test class path in this property, so the child JVM gets the same
		// classes and resources as the test; outside Surefire the current class path is used.
		String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		// Only standard output is captured; errors go straight to the test's console, so a failing
		// server still shows why.
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classPath, "net.fabricmc.loader.Knot")
			.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// All commands are written before any output is read; closing the writer closes the
		// server's standard input, ending the command stream, and readAllBytes then waits until
		// the process closes its output.
		try (Writer in = new OutputStreamWriter(server.getOutputStream())) {
			in.write(commands);
		}
		// Only the exact line "experience: 0" is removed, so breaks that give experience still
		// show it, as the spawner test expects.
		return new String(server.getInputStream().readAllBytes()).replace("Server started\n", "").replace("experience: 0\n", "");
	}

	// A transcript for each block: "> " lines are typed, the others printed
	private static void check(String transcript, String... blocks) throws IOException {
		for (String block : blocks) {
			// %1$s is the block name; a template without it, as in the game rule test run with "",
			// is used once as written.
			String text = transcript.formatted(block);
			// Expected output keeps the lines not starting with "> "; the input keeps only those
			// lines, prefix removed. Example, first test with "cake": the server gets "gamerule
			// silk_touch_plus:silktouch_cake" and "break spawner diamond_pickaxe silk_touch" and
			// must print "silk_touch_plus:silktouch_cake = true" then the spawner drop. Each line
			// needs its newline for the patterns to match, which the text blocks supply.
			assertEquals(text.replaceAll("(?m)^> .*\n", ""), run(text.replaceAll("(?m)^(?!> ).*\n", "").replace("> ", "")));
		}
	}

	@Test
	void startRegistersTheRulesAndAppliesTheMixins() throws IOException {
		// The spawner break repeats for every rule name; its {} is the empty component the loot
		// helper adds, since the command gives no data.
		check("""
			> gamerule silk_touch_plus:silktouch_%1$s
			silk_touch_plus:silktouch_%1$s = true
			> break spawner diamond_pickaxe silk_touch
			drop 1: minecraft:spawner x1 {}
			""", "cake", "budding_amethyst", "reinforced_deepslate", "spawner", "trial_spawner", "vault", "suspicious_sand", "suspicious_gravel",
			"farmland", "dirt_path", "infested_blocks");
	}

	@Test
	void gameruleSetsTheRuleAndRefusesWhatItCannotRead() throws IOException {
		// A break followed by no printed line means nothing dropped. The refused commands leave
		// the rule false, as the following query shows.
		check("""
			> gamerule silk_touch_plus:silktouch_vault false
			silk_touch_plus:silktouch_vault is now false
			> break vault diamond_pickaxe silk_touch
			> gamerule silk_touch_plus:nothing true
			Unknown game rule: gamerule silk_touch_plus:nothing true
			> gamerule silk_touch_plus:silktouch_vault yes
			Invalid value for silk_touch_plus:silktouch_vault: yes
			> gamerule silk_touch_plus:silktouch_vault
			silk_touch_plus:silktouch_vault = false
			> gamerule silk_touch_plus:silktouch_vault true
			silk_touch_plus:silktouch_vault is now true
			> break vault diamond_pickaxe silk_touch
			drop 1: minecraft:vault x1 {}
			""", "");
	}

	@Test
	void buddingAmethystAndReinforcedDeepslateNeedASilkTouchPickaxeAndTheRule() throws IOException {
		// A silk-touch shovel gets nothing because the condition also requires the pickaxe tool
		// tag.
		check("""
			> break %1$s diamond_pickaxe silk_touch
			drop 1: minecraft:%1$s x1
			> break %1$s diamond_pickaxe
			> break %1$s diamond_shovel silk_touch
			> gamerule silk_touch_plus:silktouch_%1$s false
			silk_touch_plus:silktouch_%1$s is now false
			> break %1$s diamond_pickaxe silk_touch
			""", "budding_amethyst", "reinforced_deepslate");
	}

	@Test
	void spawnerKeepsItsDataWithSilkTouchElseDropsExperience() throws IOException {
		// Uses run directly because experience is random; the regex accepts 15 to 43. The
		// silk-touch break prints only its drop, any zero-experience line being stripped by run,
		// while the rule-off break gives experience and no drop.
		String out = run("""
			break spawner diamond_pickaxe silk_touch SpawnData.entity.id=minecraft:zombie
			break spawner diamond_pickaxe SpawnData.entity.id=minecraft:zombie
			gamerule silk_touch_plus:silktouch_spawner false
			break spawner diamond_pickaxe silk_touch SpawnData.entity.id=minecraft:zombie
			""");
		// matches needs the whole output to fit, and the second argument prints the actual output
		// when it doesn't.
		assertTrue(out.matches("""
			drop 1: minecraft:spawner x1 \\{SpawnData:\\{entity:\\{id:"minecraft:zombie"}}}
			experience: (1[5-9]|[23]\\d|4[0-3])
			silk_touch_plus:silktouch_spawner is now false
			experience: (1[5-9]|[23]\\d|4[0-3])
			"""), out);
	}

	@Test
	void placingAnItemWithDataFillsTheBlockEntityForAPlayerWhoIsNoOperator() throws IOException {
		// The path a.b=c becomes the nested compound {a:{b:"c"}}; placing that drop as a player
		// who is no operator copies the data into the block entity, while placing it in creative
		// leaves the block entity's data empty.
		check("""
			> break %1$s diamond_pickaxe silk_touch a.b=c
			drop 1: minecraft:%1$s x1 {a:{b:"c"}}
			> place 1
			placed minecraft:%1$s {a:{b:"c"}}
			> place 1 creative
			placed minecraft:%1$s {}
			""", "spawner", "trial_spawner", "vault");
	}

	@Test
	void trialSpawnerAndVaultDropWithTheirDataOnlyWithASilkTouchPickaxeAndTheRule() throws IOException {
		check("""
			> break %1$s diamond_pickaxe silk_touch config=x
			drop 1: minecraft:%1$s x1 {config:"x"}
			> break %1$s diamond_pickaxe config=x
			> gamerule silk_touch_plus:silktouch_%1$s false
			silk_touch_plus:silktouch_%1$s is now false
			> break %1$s diamond_pickaxe silk_touch config=x
			""", "trial_spawner", "vault");
	}

	@Test
	void suspiciousBlocksDropWithTheirItemOnlyWithASilkTouchShovelAndTheRule() throws IOException {
		// The stored item's id comes through inside the drop's data, so the block keeps what was
		// buried in it.
		check("""
			> break suspicious_%1$s diamond_shovel silk_touch item.id=minecraft:diamond
			drop 1: minecraft:suspicious_%1$s x1 {item:{id:"minecraft:diamond"}}
			> break suspicious_%1$s diamond_pickaxe silk_touch item.id=minecraft:diamond
			> break suspicious_%1$s diamond_shovel item.id=minecraft:diamond
			> gamerule silk_touch_plus:silktouch_suspicious_%1$s false
			silk_touch_plus:silktouch_suspicious_%1$s is now false
			> break suspicious_%1$s diamond_shovel silk_touch item.id=minecraft:diamond
			""", "sand", "gravel");
	}

	@Test
	void farmlandAndDirtPathDropThemselvesWithSilkTouchElseDirt() throws IOException {
		// Any tool with silk touch works; when the condition fails, from lack of silk touch or the
		// rule being off, the inverted pool drops dirt.
		check("""
			> break %1$s diamond_axe silk_touch
			drop 1: minecraft:%1$s x1
			> break %1$s diamond_shovel
			drop 1: minecraft:dirt x1
			> gamerule silk_touch_plus:silktouch_%1$s false
			silk_touch_plus:silktouch_%1$s is now false
			> break %1$s diamond_axe silk_touch
			drop 1: minecraft:dirt x1
			""", "farmland", "dirt_path");
	}

	@Test
	void infestedBlocksDropWithSilkTouchAndSpawnASilverfishWithout() throws IOException {
		// The last break traces the second pool of dropsWithOnlySilkTouch: silk touch with the
		// mod's rule off drops the plain block. With block_drops false nothing prints at all,
		// neither a drop nor a silverfish.
		check("""
			> break infested_%1$s diamond_pickaxe silk_touch
			drop 1: minecraft:infested_%1$s x1
			> break infested_%1$s diamond_pickaxe
			spawned: minecraft:silverfish
			> gamerule minecraft:block_drops false
			minecraft:block_drops is now false
			> break infested_%1$s diamond_pickaxe
			> gamerule silk_touch_plus:silktouch_infested_blocks false
			silk_touch_plus:silktouch_infested_blocks is now false
			> break infested_%1$s diamond_pickaxe silk_touch
			> gamerule minecraft:block_drops true
			minecraft:block_drops is now true
			> break infested_%1$s diamond_pickaxe silk_touch
			drop 1: minecraft:%1$s x1
			""", "stone", "cobblestone", "stone_bricks", "mossy_stone_bricks", "cracked_stone_bricks", "chiseled_stone_bricks", "deepslate");
	}

	@Test
	void onlyAnUneatenCakeDropsWithASilkTouchTool() throws IOException {
		check("""
			> break cake diamond_axe silk_touch
			drop 1: minecraft:cake x1
			> break cake[bites=%1$s] diamond_axe silk_touch
			> break cake diamond_axe
			> break cake hand
			> gamerule silk_touch_plus:silktouch_cake false
			silk_touch_plus:silktouch_cake is now false
			> break cake diamond_axe silk_touch
			""", "1", "6");
	}

	@Test
	void copyBlockEntityDataLootFunctionAppliesItsOperationsInOrder() {
		// Source is {a:"1", list:["b"]}. Trace: a is copied to x.y, creating x; appending a makes
		// l the list ["1"]; appending list adds the whole list as one element, giving ["1",
		// ["b"]]; merging "{}" into "{}" copies every source key to the root; the missing path
		// adds no z.
		class_2487 source = new class_2487();
		class_2499 list = new class_2499();
		list.add(new class_2519("b"));
		source.method_10566("a", new class_2519("1"));
		source.method_10566("list", list);
		class_117 function = new CopyBlockEntityDataLootFunction.Builder(context -> source).withOperation("a", "x.y").withOperation("a", "l", Operator.APPEND)
			.withOperation("list", "l", Operator.APPEND).withOperation("{}", "{}", Operator.MERGE).withOperation("missing", "z").method_515();
		assertEquals("minecraft:spawner x1 {x:{y:\"1\"},l:[\"1\", [\"b\"]],a:\"1\",list:[\"b\"]}", function.apply(spawner(), null).toString());
		// A stack without the data component comes back unchanged.
		assertEquals("minecraft:spawner x1", function.apply(new class_1799(class_1802.field_8849), null).toString());
		// A null source leaves the existing empty component as it was.
		assertEquals("minecraft:spawner x1 {}", new CopyBlockEntityDataLootFunction.Builder(context -> null).withOperation("a", "b").method_515().apply(spawner(), null).toString());
		// A path with an empty segment is rejected when the operation is added, not when the
		// function runs.
		assertThrows(IllegalArgumentException.class, () -> new CopyBlockEntityDataLootFunction.Builder(context -> source).withOperation("a..b", "c"));
	}

	/**
	 * Gives a spawner stack the same empty typed component that LootPoolHelpers adds before
	 * copying.
	 */
	private static class_1799 spawner() {
		class_1799 stack = new class_1799(class_1802.field_8849);
		stack.method_57379(class_9334.field_49611, class_11580.method_72535(class_2591.field_11889, new class_2487()));
		return stack;
	}
}
