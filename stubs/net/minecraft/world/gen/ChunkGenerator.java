// Stand-in for Minecraft's ChunkGenerator
package net.minecraft.world.gen;

import net.minecraft.world.IWorld;
import net.minecraft.world.chunk.Chunk;

public interface ChunkGenerator<C extends GenerationSettings> {
	void func_222537_b(IWorld world, Chunk chunk);
}
