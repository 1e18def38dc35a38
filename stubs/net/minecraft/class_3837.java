// Stand-in for Minecraft's CopyNbtLootFunction.
package net.minecraft;

public final class class_3837 {}
