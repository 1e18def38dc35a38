// Stand-in for Minecraft's TagKey; the stand-in tag carries the ids it holds.
package net.minecraft;

import java.util.Set;

public record class_6862<T>(class_2960 id, Set<String> members) {}
