/*
 * Applies a mixin to class_9197 that adds no fields, methods or injections.
 */
package me.dordelin.silktouchplus.mixins;

import net.minecraft.class_9197;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_9197.class)
public class VaultMixin {
}
