/*
 * Holds one static helper that takes a block's context and an item stack and returns a stack.
 */
package me.dordelin.www.silktouchplus.helpers;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

public class ItemStacksHelper {

    /**
     * Returns the passed stack object itself, unchanged, whatever blockEntity (possibly null),
     * world or pos are given.
     */
    public static class_1799 copyBlockDataToStack(@Nullable final class_2586 blockEntity, final class_3218 world, final class_2338 pos, final class_1799 stack) {
        return stack;
    }

}
