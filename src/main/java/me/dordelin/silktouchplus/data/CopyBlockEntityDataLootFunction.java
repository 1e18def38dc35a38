/*
 * Defines a conditional loot function that reads an NBT element from its source for the current
 * loot context. It copies parts of that element into the block entity data held on the dropped
 * stack. Each Operation looks up its source path in that element and passes the matches to its
 * Operator, which writes them at the target path of a lazily made copy of the item's data. The
 * copy is written back only if some operation used it. The Builder assembles the same parts from
 * path strings.
 */
package me.dordelin.silktouchplus.data;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Supplier;

import me.dordelin.silktouchplus.SilkTouchPlus;
import me.dordelin.silktouchplus.helpers.LootPoolHelpers;

import net.minecraft.class_11580;
import net.minecraft.class_117;
import net.minecraft.class_120;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2203;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2591;
import net.minecraft.class_3542;
import net.minecraft.class_47;
import net.minecraft.class_5339;
import net.minecraft.class_5341;
import net.minecraft.class_5651;
import net.minecraft.class_5652;
import net.minecraft.class_9334;

import org.apache.commons.lang3.mutable.MutableObject;

public class CopyBlockEntityDataLootFunction extends class_120 {
	
	/**
	 * Adds required "source" and "ops" keys to the shared condition fields from method_53344, so a
	 * serialized function must supply both.
	 */
	public static final MapCodec<CopyBlockEntityDataLootFunction> CODEC = RecordCodecBuilder.mapCodec(
		(instance) -> method_53344(instance).and(instance.group(
			class_5652.field_45882.fieldOf("source").forGetter((function) -> function.source),
			Operation.CODEC.listOf().fieldOf("ops").forGetter((function) -> function.operations)
		)).apply(instance, CopyBlockEntityDataLootFunction::new)
	);
	public static final class_5339<CopyBlockEntityDataLootFunction> TYPE = new class_5339<>(CODEC);
	private final class_5651 source;
	private final List<Operation> operations;
	
	protected CopyBlockEntityDataLootFunction(
		List<class_5341> conditions,
		class_5651 source,
		List<Operation> operations
	) {
		super(conditions);
		
		this.source = source;
		// Copied so later additions to the Builder's own mutable list cannot change an already
		// built function.
		this.operations = List.copyOf(operations);
	}
	
	@Override
	public class_5339<CopyBlockEntityDataLootFunction> method_29321() {
		return TYPE;
	}
	
	@Override
	public class_1799 method_522(class_1799 stack, class_47 context) {
		class_2520 nbtElement = this.source.method_32440(context);
		if (nbtElement == null) {
			return stack;
		}
		
		SilkTouchPlus.LOGGER.info(String.valueOf(nbtElement.method_23258()));
		
		// Stays null when no operation finds anything at its source path, which later skips the
		// write-back.
		MutableObject<class_2487> mutableObject = new MutableObject<>();
		
		@SuppressWarnings("unchecked")
		class_11580<class_2591<?>> blockEntityDataComponent = stack.method_58694(class_9334.field_49611);
		// Operations never create this component from nothing: a stack without it is returned
		// untouched.
		if (blockEntityDataComponent == null) {
			return stack;
		}
		
		// The item's block entity data is only copied once an operation actually needs it
		Supplier<class_2520> supplier = () -> {
			if (mutableObject.getValue() == null) {
				mutableObject.setValue(blockEntityDataComponent.method_72540());
			}
			return mutableObject.getValue();
		};
		// Ops run in list order on one shared copy, so a later op can overwrite what an earlier
		// one wrote.
		this.operations.forEach(operation -> operation.execute(supplier, nbtElement));
		
		class_2487 nbtCompound = mutableObject.getValue();
		
		// The component is rebuilt with the block entity type of the item's block. A non-block
		// item, or a block with no type from LootPoolHelpers, keeps the stack as it was even after
		// operations ran.
		class_2591<?> blockEntityType = null;
		if (stack.method_7909() instanceof class_1747 itemBlock) {
			class_2248 block = itemBlock.method_7711();
			blockEntityType = LootPoolHelpers.getBlockEntityType(block);
		}
		if (blockEntityType == null) {
			return stack;
		}
		
		if (nbtCompound != null) {
			stack.method_57379(class_9334.field_49611, class_11580.method_72535(blockEntityType, nbtCompound));
		}
		
		return stack;
	}
	
	/**
	 * Paths are parsed in withOperation, so a malformed path fails while building, with
	 * IllegalArgumentException, not when the function runs.
	 */
	public static class Builder extends class_120.class_121<Builder> {
		
		private final class_5651 source;
		private final List<Operation> operations = Lists.newArrayList();
		
		public Builder(class_5651 source) {
			this.source = source;
		}
		
		public Builder withOperation(String source, String target, Operator operator) {
			try {
				operations.add(new Operation(
					class_2203.class_2209.method_58472(source),
					class_2203.class_2209.method_58472(target),
					operator
				));
				return this;
			} catch (CommandSyntaxException commandSyntaxException) {
				throw new IllegalArgumentException(commandSyntaxException);
			}
		}
		
		/**
		 * Defaults to REPLACE.
		 */
		public Builder withOperation(String source, String target) {
			return this.withOperation(source, target, Operator.REPLACE);
		}
		
		@Override
		protected Builder method_523() {
			return this;
		}
		
		@Override
		public class_117 method_515() {
			return new CopyBlockEntityDataLootFunction(
				this.method_526(),
				this.source,
				operations
			);
		}
	}
	
	/**
	 * The lowercase name is the "op" string read and written by the codec.
	 */
	public static enum Operator implements class_3542 {
		
		REPLACE("replace") {
			@Override
			public void merge(class_2520 itemNbt, class_2203.class_2209 targetPath, List<class_2520> sourceNbts)
				throws CommandSyntaxException {
				// When the source path matches several elements, only the last one is written.
				targetPath.method_35722(itemNbt, Iterables.getLast(sourceNbts));
			}
		},
		APPEND("append") {
			@Override
			public void merge(class_2520 itemNbt, class_2203.class_2209 targetPath, List<class_2520> sourceNbts)
				throws CommandSyntaxException {
				// class_2499::new supplies targets that must be created. Each source value is
				// added to every list target, and targets that are not lists are skipped.
				List<class_2520> list = targetPath.method_9367(itemNbt, class_2499::new);
				list.forEach((foundNbt) -> {
					if (foundNbt instanceof class_2499 nbtList) {
						sourceNbts.forEach((sourceNbt) -> nbtList.add(sourceNbt.method_10707()));
					}
				});
			}
		},
		MERGE("merge") {
			@Override
			public void merge(class_2520 itemNbt, class_2203.class_2209 targetPath, List<class_2520> sourceNbts)
				throws CommandSyntaxException {
				// Every source compound is merged via method_10543 into every target compound, and
				// non-compound sources or targets are ignored.
				List<class_2520> list = targetPath.method_9367(itemNbt, class_2487::new);
				list.forEach((foundNbt) -> {
					if (foundNbt instanceof class_2487 nbtCompound) {
						sourceNbts.forEach((sourceNbt) -> {
							if (sourceNbt instanceof class_2487 sourceCompound) {
								nbtCompound.method_10543(sourceCompound);
							}
						});
					}
				});
			}
		};
		
		public static final Codec<Operator> CODEC = class_3542.method_28140(Operator::values);
		
		private final String name;
		
		public abstract void merge(class_2520 itemNbt, class_2203.class_2209 targetPath, List<class_2520> sourceNbts)
			throws CommandSyntaxException;
		
		private Operator(String name) {
			this.name = name;
		}
		
		@Override
		public String method_15434() {
			return this.name;
		}
	}
	
	public record Operation(
		class_2203.class_2209 parsedSourcePath,
		class_2203.class_2209 parsedTargetPath,
		Operator operator
	) {
		
		public static final Codec<Operation> CODEC = RecordCodecBuilder.create(
			(instance) -> instance.group(
				class_2203.class_2209.field_50034.fieldOf("source").forGetter(Operation::parsedSourcePath),
				class_2203.class_2209.field_50034.fieldOf("target").forGetter(Operation::parsedTargetPath),
				Operator.CODEC.fieldOf("op").forGetter(Operation::operator)
			).apply(instance, Operation::new)
		);
		
		/**
		 * With no match, the getter is never called, so this op forces no copy. A path error is
		 * logged and swallowed, and the remaining operations still run.
		 */
		public void execute(Supplier<class_2520> itemNbtGetter, class_2520 sourceEntityNbt) {
			try {
				List<class_2520> list = this.parsedSourcePath.method_9366(sourceEntityNbt);
				if (!list.isEmpty()) {
					this.operator.merge(itemNbtGetter.get(), this.parsedTargetPath, list);
				}
			} catch (CommandSyntaxException commandSyntaxException) {
				SilkTouchPlus.LOGGER.error("Error in BlockEntity LootFunction copy-execution.");
			}
		}
	}
}
