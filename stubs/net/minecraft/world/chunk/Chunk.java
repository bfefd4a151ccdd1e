// Stand-in for Minecraft's Chunk
package net.minecraft.world.chunk;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;

/**
 * Stores only position and biomes; no blocks.
 */
public class Chunk {
	private final ChunkPos pos;
	private final Biome[] biomes = new Biome[256];

	public Chunk(ChunkPos pos) { this.pos = pos; }

	public ChunkPos func_76632_l() { return pos; }

	public Biome[] func_201590_e() { return biomes; }
}
