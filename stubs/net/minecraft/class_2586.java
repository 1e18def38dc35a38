// Stand-in for Minecraft's BlockEntity: its saved data as one compound.
package net.minecraft;

public record class_2586(class_2591<?> type, class_2487 data) {
	public class_2487 method_38242(class_7225.class_7874 registries) { return data.method_10707(); }
}
