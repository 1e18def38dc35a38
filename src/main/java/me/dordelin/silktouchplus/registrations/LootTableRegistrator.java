/*
 * Hooks Fabric's loot table events to change the drops of a fixed set of blocks, each gated by its
 * own GameRuleRegistrator rule. Table identifiers are derived once from the blocks' translation
 * keys and captured by two listeners. MODIFY edits the existing builder through a LootPoolHelpers
 * method for seven identifiers. REPLACE returns a freshly built table for the two dirt-derived
 * blocks and the seven infested pairs. The listeners affect only tables loaded after
 * registerLootTables has run.
 */
package me.dordelin.silktouchplus.registrations;

import java.util.ArrayList;

import me.dordelin.silktouchplus.data.InfestableBlockPair;
import me.dordelin.silktouchplus.helpers.LootPoolHelpers;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3545;
import net.minecraft.class_52;

public class LootTableRegistrator {
    // Builds "minecraft:blocks/<name>" from a translation key like "block.minecraft.<name>"
    private static class_2960 getVanillaBlockIdentifier(class_2248 block) {
        // The regex escapes the dot so the split uses a literal dot: "block.minecraft.stone"
        // becomes three parts, and a key with fewer than three parts yields null.
        String[] name = block.method_63499().split("\\.");
        if (name.length < 3) return null;
        // Only name[2] is used, so a longer key such as "block.x.y.z" yields "blocks/y" and loses
        // "z".
        return class_2960.method_60656("blocks/" + name[2]);
    }
    public static void registerLootTables() {
        // These locals are computed once, outside the listeners, and the lambdas capture them,
        // which Java allows only because they are effectively final.
        class_2960 BUDDING_AMETHYST_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_27160);
        class_2960 REINFORCED_DEEPSLATE_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_38420);
        class_2960 FARMLAND_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_10362);
        class_2960 DIRT_PATH_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_10194);
        class_2960 SPAWNER_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_10260);
        class_2960 TRIAL_SPAWNER_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_47336);
        class_2960 VAULT_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_48851);
        class_2960 SUSPICIOUS_GRAVEL_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_43227);
        class_2960 SUSPICIOUS_SAND_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_42728);
        class_2960 INFESTED_STONE_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_10277);
        class_2960 INFESTED_COBBLESTONE_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_10492);
        class_2960 INFESTED_STONE_BRICKS_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_10387);
        class_2960 INFESTED_MOSSY_STONE_BRICKS_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_10480);
        class_2960 INFESTED_CRACKED_STONE_BRICKS_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_10100);
        class_2960 INFESTED_CHISELED_STONE_BRICKS_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_10176);
        class_2960 INFESTED_DEEPSLATE_IDENTIFIER = getVanillaBlockIdentifier(class_2246.field_29224);
        // Each entry pairs an InfestableBlockPair with the identifier computed from the pair's
        // second block, and the REPLACE listener matches table keys against that identifier.
        ArrayList<class_3545<InfestableBlockPair, class_2960>> infestedBlocks = new ArrayList<>();
            infestedBlocks.add(new class_3545<>(new InfestableBlockPair(class_2246.field_10340, class_2246.field_10277), INFESTED_STONE_IDENTIFIER));
            infestedBlocks.add(new class_3545<>(new InfestableBlockPair(class_2246.field_10445, class_2246.field_10492), INFESTED_COBBLESTONE_IDENTIFIER));
            infestedBlocks.add(new class_3545<>(new InfestableBlockPair(class_2246.field_10056, class_2246.field_10387), INFESTED_STONE_BRICKS_IDENTIFIER));
            infestedBlocks.add(new class_3545<>(new InfestableBlockPair(class_2246.field_10065, class_2246.field_10480), INFESTED_MOSSY_STONE_BRICKS_IDENTIFIER));
            infestedBlocks.add(new class_3545<>(new InfestableBlockPair(class_2246.field_10416, class_2246.field_10100), INFESTED_CRACKED_STONE_BRICKS_IDENTIFIER));
            infestedBlocks.add(new class_3545<>(new InfestableBlockPair(class_2246.field_10552, class_2246.field_10176), INFESTED_CHISELED_STONE_BRICKS_IDENTIFIER));
            infestedBlocks.add(new class_3545<>(new InfestableBlockPair(class_2246.field_28888, class_2246.field_29224), INFESTED_DEEPSLATE_IDENTIFIER));

        // The key's identifier is compared with each constant in turn, and a matching branch hands
        // the existing builder, its block, the registries and a game rule to a LootPoolHelpers
        // method, which changes the table in place.
        LootTableEvents.MODIFY.register(((key, tableBuilder, source, registries) -> {
            class_2960 identifier = key.method_29177();
            // getVanillaBlockIdentifier can return null, and these asserts check that only when
            // the JVM runs with assertions enabled; equals is always called on the constant, not
            // on the incoming identifier.
            assert BUDDING_AMETHYST_IDENTIFIER != null;
            if (BUDDING_AMETHYST_IDENTIFIER.equals(identifier)) {
                // This call passes null where dropsWithSilkTouch in the REPLACE listener passes a
                // second block.
                LootPoolHelpers.dropsWithSilkTouchPickaxe(tableBuilder, class_2246.field_27160, null, registries, GameRuleRegistrator.SILKTOUCH_BUDDING_AMETHYST);
            }
            assert REINFORCED_DEEPSLATE_IDENTIFIER != null;
            if (REINFORCED_DEEPSLATE_IDENTIFIER.equals(identifier)) {
                LootPoolHelpers.dropsWithSilkTouchPickaxe(tableBuilder, class_2246.field_38420, null, registries, GameRuleRegistrator.SILKTOUCH_REINFORCED_DEEPSLATE);
            }
            assert SPAWNER_IDENTIFIER != null;
            // The spawner, trial spawner and vault identifiers each go to a separate helper
            // instead of dropsWithSilkTouchPickaxe.
            if (SPAWNER_IDENTIFIER.equals(identifier)) {
                LootPoolHelpers.dropsSpawnerNBTWithSilkTouchPickaxe(tableBuilder, class_2246.field_10260, registries, GameRuleRegistrator.SILKTOUCH_SPAWNER);
            }
            assert SUSPICIOUS_GRAVEL_IDENTIFIER != null;
            if (SUSPICIOUS_GRAVEL_IDENTIFIER.equals(identifier)) {
                // Both suspicious blocks share one helper and differ only in the block and the
                // game rule passed.
                LootPoolHelpers.dropsSuspiciousWithSilkTouchShovel(tableBuilder, class_2246.field_43227, registries, GameRuleRegistrator.SILKTOUCH_SUSPICIOUS_GRAVEL);
            }
            assert SUSPICIOUS_SAND_IDENTIFIER != null;
            if (SUSPICIOUS_SAND_IDENTIFIER.equals(identifier)) {
                LootPoolHelpers.dropsSuspiciousWithSilkTouchShovel(tableBuilder, class_2246.field_42728, registries, GameRuleRegistrator.SILKTOUCH_SUSPICIOUS_SAND);
            }
            assert TRIAL_SPAWNER_IDENTIFIER != null;
            if (TRIAL_SPAWNER_IDENTIFIER.equals(identifier)) {
                LootPoolHelpers.dropsTrialSpawnerNBTWithSilkTouchPickaxe(tableBuilder, class_2246.field_47336, registries, GameRuleRegistrator.SILKTOUCH_TRIAL_SPAWNER);
            }
            assert VAULT_IDENTIFIER != null;
            if (VAULT_IDENTIFIER.equals(identifier)) {
                LootPoolHelpers.dropVaultNBTWithSilkTouchPickaxe(tableBuilder, class_2246.field_48851, registries, GameRuleRegistrator.SILKTOUCH_VAULT);
            }
        }));
        // A non-null return replaces the original table outright, while null keeps the original,
        // which is what the final return does.
        LootTableEvents.REPLACE.register(((key, original, source, registries) -> {
            class_2960 identifier = key.method_29177();
            // A new builder is made for each event, so every replacement table starts empty
            // instead of from the original.
            class_52.class_53 tableBuilder = new class_52.class_53();
            assert FARMLAND_IDENTIFIER != null;
            if (FARMLAND_IDENTIFIER.equals(identifier)) {
                // class_2246.field_10566 is passed as the second block alongside the broken one,
                // and the dirt path branch below passes the same block.
                return LootPoolHelpers.dropsWithSilkTouch(tableBuilder, class_2246.field_10362, class_2246.field_10566, registries, GameRuleRegistrator.SILKTOUCH_FARMLAND);
            }
            assert DIRT_PATH_IDENTIFIER != null;
            if (DIRT_PATH_IDENTIFIER.equals(identifier)) {
                return LootPoolHelpers.dropsWithSilkTouch(tableBuilder, class_2246.field_10194, class_2246.field_10566, registries, GameRuleRegistrator.SILKTOUCH_DIRT_PATH);
            }
            // This linear scan over the seven entries returns on the first identifier that
            // matches, so an entry sharing an identifier with an earlier one would never be
            // reached.
            for (class_3545<InfestableBlockPair, class_2960> infestedBlock : infestedBlocks) {
                if (infestedBlock.method_15441().equals(identifier)) {
                    // All seven blocks share SILKTOUCH_INFESTED_BLOCKS, the same rule that
                    // InfestedBlocksMixin checks before skipping method_24797.
                    return LootPoolHelpers.dropsWithOnlySilkTouch(
                        tableBuilder,
                        infestedBlock.method_15442().getInfestedBlock(),
                        infestedBlock.method_15442().getUninfestedBlock(),
                        registries,
                        GameRuleRegistrator.SILKTOUCH_INFESTED_BLOCKS
                    );
                }
            }
            // null leaves every table not matched above exactly as loaded.
            return null;
        }));
    }
}
