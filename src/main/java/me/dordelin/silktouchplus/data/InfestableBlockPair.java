/*
 * Holds a fixed pairing of a block with its infested counterpart, set once at construction and
 * read through two getters.
 */
package me.dordelin.silktouchplus.data;

import net.minecraft.class_2248;

public class InfestableBlockPair {
	
	private final class_2248 uninfested;
	private final class_2248 infested;
	
	public InfestableBlockPair(class_2248 uninfested, class_2248 infested) {
		this.uninfested = uninfested;
		this.infested = infested;
	}
	
	public class_2248 getUninfestedBlock() {
		return this.uninfested;
	}
	
	public class_2248 getInfestedBlock() {
		return this.infested;
	}
	
}
