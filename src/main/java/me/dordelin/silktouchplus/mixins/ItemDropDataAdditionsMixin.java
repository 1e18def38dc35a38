/*
 * Adds static state to class_4970 through a mixin: a list filled with three blocks in the static
 * initializer and an empty map from class_2960 keys to string lists. It also shadows the target's
 * field_23156.
 */
package me.dordelin.silktouchplus.mixins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_52;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_4970.class)
public abstract class ItemDropDataAdditionsMixin {

    @Unique
    private static final List<class_2248> modifiedDropBlocks = new ArrayList<>();
    @Unique
    private static final HashMap<class_2960, List<String>> modifiedDropDataNames;
    static {
        modifiedDropBlocks.add(class_2246.field_10260);
        modifiedDropBlocks.add(class_2246.field_47336);
        modifiedDropBlocks.add(class_2246.field_48851);
        modifiedDropDataNames = new  HashMap<>();
    }

    @Shadow @Final protected Optional<class_5321<class_52>> field_23156;

}
