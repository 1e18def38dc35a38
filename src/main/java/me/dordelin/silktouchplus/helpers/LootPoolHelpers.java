/*
 * Adds silk-touch pools to loot table builders: each public helper passes a table builder, the
 * blocks and an optional game rule to dropsEither or dropsWithBlockEntityData, which attach pools
 * guarded by the condition that silkTouch builds. That condition reads the tool stack and the game
 * rule from the loot context when a block breaks, so a changed rule affects the next break without
 * rebuilding any table. The data-keeping pool first gives the dropped item an empty block entity
 * data component typed by getBlockEntityType, then the copy function fills it from
 * BLOCK_ENTITY_DATA. Helpers that return a table call method_338 on the builder; the others only
 * add pools.
 */
package me.dordelin.silktouchplus.helpers;

import me.dordelin.silktouchplus.data.CopyBlockEntityDataLootFunction;

import net.minecraft.class_11580;
import net.minecraft.class_12279;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_3489;
import net.minecraft.class_52;
import net.minecraft.class_5341;
import net.minecraft.class_55;
import net.minecraft.class_5651;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_9334;

public class LootPoolHelpers {
	// The broken block entity's data, without its id and position
	private static final class_5651 BLOCK_ENTITY_DATA = context -> {
		class_2586 blockEntity = context.method_296(class_181.field_1228);
		// A context without a broken block entity gives null here; the
		// CopyBlockEntityDataLootFunction test shows a null source leaving the stack's existing
		// empty component as it was.
		return blockEntity == null ? null : blockEntity.method_38242(context.method_299().method_30349());
	};

	/**
	 * Blocks are compared by identity against fixed block constants, and the last check maps two
	 * blocks to one shared type. Any other block gives null, which dropsWithBlockEntityData then
	 * passes on as the component's type.
	 */
	public static class_2591<?> getBlockEntityType(class_2248 block) {
		if (block == class_2246.field_10260) return class_2591.field_11889;
		if (block == class_2246.field_47336) return class_2591.field_47322;
		if (block == class_2246.field_48851) return class_2591.field_48859;
		if (block == class_2246.field_42728 || block == class_2246.field_43227) return class_2591.field_42780;
		return null;
	}

	public static void dropsWithSilkTouchPickaxe(class_52.class_53 tableBuilder, class_2248 block, class_2248 otherBlock, class_7225.class_7874 registries, class_12279<Boolean> rule) {
		// The builder is changed in place and the table is not built here, unlike
		// dropsWithSilkTouch. Silk touch on a tool of this tag with the rule on drops block;
		// anything else, including the rule being off, drops otherBlock.
		dropsEither(tableBuilder, block, otherBlock, silkTouch(class_3489.field_42614, rule));
	}

	/**
	 * The spawner, trial spawner and vault helpers have identical bodies, each adding one
	 * data-keeping pool on the same tool tag; only their names tell them apart.
	 */
	public static void dropsSpawnerNBTWithSilkTouchPickaxe(class_52.class_53 tableBuilder, class_2248 block, class_7225.class_7874 registries, class_12279<Boolean> rule) {
		dropsWithBlockEntityData(tableBuilder, block, class_3489.field_42614, rule);
	}

	public static void dropsTrialSpawnerNBTWithSilkTouchPickaxe(class_52.class_53 tableBuilder, class_2248 block, class_7225.class_7874 registries, class_12279<Boolean> rule) {
		dropsWithBlockEntityData(tableBuilder, block, class_3489.field_42614, rule);
	}

	public static void dropVaultNBTWithSilkTouchPickaxe(class_52.class_53 tableBuilder, class_2248 block, class_7225.class_7874 registries, class_12279<Boolean> rule) {
		dropsWithBlockEntityData(tableBuilder, block, class_3489.field_42614, rule);
	}

	public static void dropsSuspiciousWithSilkTouchShovel(class_52.class_53 tableBuilder, class_2248 block, class_7225.class_7874 registries, class_12279<Boolean> rule) {
		// The same pool as the pickaxe helpers but on another tool tag; the tests show a
		// silk-touch pickaxe getting nothing from suspicious sand or gravel.
		dropsWithBlockEntityData(tableBuilder, block, class_3489.field_42615, rule);
	}

	public static class_52 dropsWithSilkTouch(class_52.class_53 tableBuilder, class_2248 block, class_2248 otherBlock, class_7225.class_7874 registries, class_12279<Boolean> rule) {
		// silkTouch(null, rule) accepts silk touch on any tool. Example from the farmland test: a
		// silk-touch axe with the rule on passes the condition and drops farmland, while a plain
		// shovel, or the rule turned off, fails it, so the inverted pool drops dirt. method_338
		// builds the table, so every pool must already be on the builder.
		return dropsEither(tableBuilder, block, otherBlock, silkTouch(null, rule)).method_338();
	}

	// Nothing drops without silk touch; with it, the rule chooses the infested or the plain block
	public static class_52 dropsWithOnlySilkTouch(class_52.class_53 tableBuilder, class_2248 infested, class_2248 uninfested, class_7225.class_7874 registries, class_12279<Boolean> rule) {
		// One condition builder serves both pools, once as is and once inverted through
		// method_893. Trace: silk touch with the rule on passes the first pool and fails the
		// second; silk touch with the rule off fails the first, while the second sees
		// silkTouch(null, null) pass and the inverted condition pass, so uninfested drops; no silk
		// touch fails both.
		class_5341.class_210 silkTouchAndRule = silkTouch(null, rule);
		// Passing null as otherBlock keeps dropsEither from adding its inverted pool, which would
		// otherwise drop something without silk touch.
		return dropsEither(tableBuilder, infested, null, silkTouchAndRule)
			.method_336(class_55.method_347().method_351(class_77.method_411(uninfested)).method_356(silkTouch(null, null)).method_356(silkTouchAndRule.method_893()))
			.method_338();
	}

	// The block when the condition passes, else the other block (none when null)
	private static class_52.class_53 dropsEither(class_52.class_53 tableBuilder, class_2248 block, class_2248 otherBlock, class_5341.class_210 condition) {
		tableBuilder.method_336(class_55.method_347().method_351(class_77.method_411(block)).method_356(condition));
		// Every caller passes a silkTouch condition, which gives one answer for a given context,
		// so the condition and its inverse let exactly one of the two pools yield an item.
		return otherBlock == null ? tableBuilder : tableBuilder.method_336(class_55.method_347().method_351(class_77.method_411(otherBlock)).method_356(condition.method_893()));
	}

	// The block item with its block entity data component, filled from the broken block entity
	private static void dropsWithBlockEntityData(class_52.class_53 tableBuilder, class_2248 block, class_6862<class_1792> tool, class_12279<Boolean> rule) {
		// Looked up once while the pool is built and captured by the item function below.
		class_2591<?> blockEntityType = getBlockEntityType(block);
		// The pool's only entry is block, so nothing drops from it when silkTouch fails. The two
		// item functions run in the order added: the first sets an empty data component typed with
		// blockEntityType, then the copy function merges the whole broken block entity's data into
		// that component's root ("{}" into "{}"). The first step is needed: the test shows the
		// copy function leaving a stack without the component unchanged.
		tableBuilder.method_336(class_55.method_347().method_356(silkTouch(tool, rule)).method_351(class_77.method_411(block)
			.method_438(() -> (stack, context) -> {
				stack.method_57379(class_9334.field_49611, class_11580.method_72535(blockEntityType, new class_2487()));
				return stack;
			})
			.method_438(new CopyBlockEntityDataLootFunction.Builder(BLOCK_ENTITY_DATA)
				.withOperation("{}", "{}", CopyBlockEntityDataLootFunction.Operator.MERGE))));
	}

	// Silk touch on a tool of the given tag (any tool when null), and the rule on (when given)
	private static class_5341.class_210 silkTouch(class_6862<class_1792> tool, class_12279<Boolean> rule) {
		// The outer lambda is the condition builder and the inner one the condition, so nothing is
		// read until a block breaks. The checks short-circuit left to right: a missing tool stack
		// fails at once, the tag is tested only when given, and the game rule is read from the
		// world only after silk touch is found. Example: breaking cake by hand, as in the tests,
		// has no silk touch and fails before the rule is read.
		return () -> context -> {
			class_1799 stack = context.method_296(class_181.field_1229);
			return stack != null && (tool == null || stack.method_31573(tool))
				&& EnchantmentsHelper.includesEnchantment(class_1890.method_57532(stack).method_57534(), class_1893.field_9099)
				&& (rule == null || context.method_299().method_64395().method_76185(rule));
		};
	}
}
