// Stand-in for Minecraft's NbtPathArgumentType: paths of dotted keys, or {} for the root compound.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import java.util.List;
import java.util.function.Supplier;

public final class class_2203 {
	public static final class class_2209 {
		public static final Codec<class_2209> field_50034 = new Codec<>();
		private final String path;

		private class_2209(String path) { this.path = path; }

		public static class_2209 method_58472(String path) throws CommandSyntaxException {
			// Only {} or dotted word keys parse here, while the game's parser also takes list
			// indexes, quoted keys and compound filters.
			if (!path.matches("\\{}|\\w+(\\.\\w+)*")) throw new CommandSyntaxException("Invalid NBT path: " + path);
			return new class_2209(path);
		}

		public List<class_2520> method_9366(class_2520 element) throws CommandSyntaxException { return method_9367(element, null); }

		// A missing element fails, or with a source is made
		public List<class_2520> method_9367(class_2520 element, Supplier<class_2520> source) throws CommandSyntaxException {
			if (path.equals("{}")) return List.of(element);
			String[] keys = path.split("\\.");
			for (int i = 0; i < keys.length; i++) {
				class_2520 child = element instanceof class_2487 compound ? compound.method_10580(keys[i]) : null;
				if (child == null && source != null && element instanceof class_2487 compound) {
					compound.method_10566(keys[i], child = i < keys.length - 1 ? new class_2487() : source.get());
				}
				if (child == null) throw new CommandSyntaxException("Found no elements matching " + path);
				element = child;
			}
			return List.of(element);
		}

		public int method_35722(class_2520 element, class_2520 source) throws CommandSyntaxException {
			if (path.equals("{}")) throw new CommandSyntaxException("Cannot replace the root element");
			int dot = path.lastIndexOf('.');
			class_2520 parent = dot < 0 ? element : new class_2209(path.substring(0, dot)).method_9367(element, class_2487::new).get(0);
			if (!(parent instanceof class_2487 compound)) throw new CommandSyntaxException("Not a compound: " + path);
			compound.method_10566(path.substring(dot + 1), source.method_10707());
			// Always returns 1, while the game counts only the elements whose stored value
			// actually changed.
			return 1;
		}
	}
}
