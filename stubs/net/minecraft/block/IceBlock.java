// Stand-in for Minecraft's IceBlock
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike vanilla's IceBlock, has no melting in bright light.
 */
public class IceBlock extends Block {
	public IceBlock(Properties properties) {
		super(properties);
	}

	/** Water, or air where water vaporizes. */
	protected void func_196454_d(BlockState state, World world, BlockPos pos) {
		if (world.func_201675_m().func_177500_n()) {
			world.func_217377_a(pos, false);
		} else {
			world.func_175656_a(pos, Blocks.field_150355_j.func_176223_P());
			world.func_190524_a(pos, Blocks.field_150355_j, pos);
		}
	}
}
