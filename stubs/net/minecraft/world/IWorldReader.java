// Stand-in for Minecraft's IWorldReader
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
	Biome func_180494_b(BlockPos pos);
	int func_201676_a(Heightmap.Type type, int x, int z);
	Dimension func_201675_m();

	default BlockPos func_205770_a(Heightmap.Type type, BlockPos pos) {
		return new BlockPos(pos.func_177958_n(), func_201676_a(type, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
	}

	/** No lighting here: every light level is 0. */
	default int func_175642_b(LightType type, BlockPos pos) { return 0; }
}
