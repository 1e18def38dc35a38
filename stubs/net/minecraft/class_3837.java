// Stand-in for Minecraft's CopyNbtLootFunction, named only as a type.
package net.minecraft;

public final class class_3837 {}
