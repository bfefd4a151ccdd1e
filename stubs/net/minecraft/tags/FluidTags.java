// Stand-in for Minecraft's FluidTags
package net.minecraft.tags;

public class FluidTags {
	/** A group of fluids. */
	public static class Tag {}

	public static final Tag field_206959_a = new Tag(); // WATER
}
