// Stand-in for Minecraft's SnowBlock
package net.minecraft.block;

import net.minecraft.block.BlockState.IProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.*;
import net.minecraft.world.*;

public class SnowBlock extends Block {
	public static final IProperty<Integer> field_176315_a = new IProperty<>("layers", 1, 2, 3, 4, 5, 6, 7, 8);

	public SnowBlock(Properties properties) { super(properties, field_176315_a); }

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return func_208617_a(0, 0, 0, 16, 2 * state.func_177229_b(field_176315_a), 16);
	}

	@Override
	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return func_208617_a(0, 0, 0, 16, 2 * state.func_177229_b(field_176315_a) - 2, 16);
	}

	/** Never on ice; on a full top face, on leaves, or on 8 layers of itself. */
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		BlockState below = world.func_180495_p(pos.func_177977_b());
		Block b = below.func_177230_c();
		// Only ice is refused here; Minecraft also refuses packed ice and barriers.
		return b != Blocks.field_150432_aD && (func_208061_a(below.func_196952_d(world, pos.func_177977_b()), Direction.UP)
				|| b instanceof LeavesBlock || b == this && below.func_177229_b(field_176315_a) == 8);
	}
}
