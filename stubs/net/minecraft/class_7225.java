// Stand-in for Minecraft's RegistryWrapper; the stand-in's registries are static.
package net.minecraft;

public interface class_7225 {
	interface class_7874 {}
}
