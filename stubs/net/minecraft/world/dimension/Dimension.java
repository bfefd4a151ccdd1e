// Stand-in for Minecraft's Dimension with Forge's additions
package net.minecraft.world.dimension;

import net.minecraft.world.chunk.Chunk;

public abstract class Dimension {
	protected boolean field_76575_d; // doesWaterVaporize

	public boolean func_177500_n() { return field_76575_d; }
	public boolean canDoRainSnowIce(Chunk chunk) { return true; }
	public int getHeight() { return 256; }
}
