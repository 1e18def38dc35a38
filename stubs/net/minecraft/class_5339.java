// Stand-in for Minecraft's LootFunctionType.
package net.minecraft;

public final class class_5339<T> {}
