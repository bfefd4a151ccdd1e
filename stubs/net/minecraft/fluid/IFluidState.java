// Stand-in for Minecraft's IFluidState
package net.minecraft.fluid;

import net.minecraft.tags.FluidTags.Tag;

/**
 * An interface in vanilla; a class here.
 */
public class IFluidState {
	public static final IFluidState EMPTY = new IFluidState(null, 0);

	private final Tag tag;
	private final int level;

	public IFluidState(Tag tag, int level) { this.tag = tag; this.level = level; }

	public boolean func_206884_a(Tag tag) { return this.tag == tag; }
	public int func_206882_g() { return level; }
	public boolean func_206888_e() { return tag == null; }
}
