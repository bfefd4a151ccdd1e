// Stand-in for Minecraft's IWorld
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
	World func_201672_e();
	boolean func_180501_a(BlockPos pos, BlockState state, int flags);
}
