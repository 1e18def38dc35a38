// Stand-in for Fabric API's LootTableEvents.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

public final class LootTableEvents {
	/**
	 * This stub never calls these listeners, unlike Fabric, which runs them as tables load.
	 */
	public static final Event<Replace> REPLACE = new Event<>();
	public static final Event<Modify> MODIFY = new Event<>();

	public interface Replace {
		class_52 replaceLootTable(class_5321<class_52> key, class_52 original, LootTableSource source, class_7225.class_7874 registries);
	}

	public interface Modify {
		void modifyLootTable(class_5321<class_52> key, class_52.class_53 tableBuilder, LootTableSource source, class_7225.class_7874 registries);
	}
}
