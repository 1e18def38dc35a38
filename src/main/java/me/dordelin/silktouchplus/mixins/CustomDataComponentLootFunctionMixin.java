/*
 * Replaces the target loot function's apply method so that two specific items get copied data in
 * the field_49611 component, and all other items in field_49628. A source value is read from
 * field_17013, then each operation in field_17014 reads and edits one shared compound through a
 * supplier. That compound is only created if some operation asks for it, and is written back to
 * the stack afterwards.
 */
package me.dordelin.silktouchplus.mixins;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_120;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_3837;
import net.minecraft.class_47;
import net.minecraft.class_5341;
import net.minecraft.class_5651;
import net.minecraft.class_9279;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

import org.apache.commons.lang3.mutable.MutableObject;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_3837.class)
public abstract class CustomDataComponentLootFunctionMixin
extends class_120 {

	@Shadow
	@Final
	private class_5651 field_17013;

	@Shadow
	@Final
	private List<class_3837.class_3839> field_17014;

	protected CustomDataComponentLootFunctionMixin(final List<class_5341> list) {
		super(list);
	}

	@Overwrite
	public class_1799 method_522(final class_1799 stack, final class_47 context) {

		final class_1792 item = stack.method_7909();
		// Spawners keep their data in the block entity data component instead of custom data
		final class_9331<class_9279> type;
		if (item.equals(class_1802.field_8849) || item.equals(class_1802.field_47314)) {
			type = class_9334.field_49611;
		} else {
			type = class_9334.field_49628;
		}
		// A null source means there is nothing to copy, so the stack is returned unchanged.
		final class_2520 object = this.field_17013.method_32440(context);
		if (object == null) {
			return stack;
		}

		final MutableObject<class_2487> mutableObject = new MutableObject();
		// Loads the stack's current compound for the chosen type on first use, falling back to
		// field_49302 when the component is missing. It caches the result so every operation edits
		// the same compound.
		final Supplier<class_2520> supplier = () -> {
			if (mutableObject.getValue() == null) {
				mutableObject.setValue(stack.method_57825(type, class_9279.field_49302).method_57461());
			}
			return mutableObject.getValue();
		};
		this.field_17014.forEach((operation) -> {
			operation.method_16860(supplier, object);
		});
		// This stays null only if no operation called the supplier, and then the stack keeps its
		// components as they were.
		final class_2487 nbtCompound = mutableObject.getValue();
		if (nbtCompound != null) {
			// The compound is stored back under the same component type it was read from.
			class_9279.method_57453(type, stack, nbtCompound);
		}

		return stack;
	}
	
}
