/*
 * Defines a ModSnowBlock subclass whose shapes reach down into the block below, so it can rest
 * above a block whose top face is not solid. It inherits the melt and pile-up ticks, and then sets
 * field_196382_a on a field_196658_i block two below. Breaking it removes it and resets that
 * block.
 */
package symelin.wintersnow.blocks;

import java.util.Random;

import symelin.wintersnow.Wintersnow;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SnowyDirtBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class SnowedFlowerBlock extends ModSnowBlock {

	public SnowedFlowerBlock(Properties properties) {
		super(properties);
	}

	@Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		BlockState underState = worldIn.func_180495_p(pos.func_177977_b());
		Block underBlock = underState.func_177230_c();
		// Placement needs four things. The block below must have a top face that fails
		// func_208061_a and must be none of field_150350_a, a snow block, or the two listed
		// blocks. The block two below must pass func_208061_a, unless the block below is stairs or
		// a slab. The block below must hold no FluidTags.field_206959_a fluid.
		return !Block.func_208061_a(underState.func_196952_d(worldIn, pos.func_177977_b()), Direction.UP) && underBlock != Blocks.field_150350_a && underBlock != Blocks.field_150433_aE && underBlock != Wintersnow.MODSNOW && underBlock != Wintersnow.SNOWED_FLOWER && underBlock != Blocks.field_185774_da && underBlock != Blocks.field_201940_ji &&
				!(!Block.func_208061_a(worldIn.func_180495_p(pos.func_177979_c(2)).func_196952_d(worldIn, pos.func_177979_c(2)), Direction.UP) && !(underBlock instanceof StairsBlock) && !(underBlock instanceof SlabBlock)) &&
				!(worldIn.func_204610_c(pos.func_177977_b()).func_206884_a(FluidTags.field_206959_a));
	}
	
	@Override
	public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// Both shapes start at -16 and each layer adds 2 units: with 4 layers this shape ends at
		// -10 and the one below at -8, and with 8 layers they end at -2 and 0.
		return Block.func_208617_a(0, -16, 0, 16, -18 + (2*state.func_177229_b(field_176315_a)), 16);
	}
	
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return Block.func_208617_a(0, -16, 0, 16, -16 + (2*state.func_177229_b(field_176315_a)), 16);
	}
	
	@Override
	public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
	      return true;
	}
	
	@Override
    public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {
        super.func_196267_b(state, world, pos, random);
        // The inherited tick may already have replaced this block, so the position is read again,
        // and the block two below is marked only while SNOWED_FLOWER remains.
        if (world.func_180495_p(pos).func_177230_c() == Wintersnow.SNOWED_FLOWER) {
            BlockState floweredstate = world.func_180495_p(pos.func_177979_c(2));
            if (floweredstate.func_177230_c() == Blocks.field_196658_i && !floweredstate.func_177229_b(SnowyDirtBlock.field_196382_a)) world.func_175656_a(pos.func_177979_c(2), floweredstate.func_206870_a(SnowyDirtBlock.field_196382_a, true));
        }
	}
	
	@Override
	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
		super.func_176208_a(world, pos, state, player);
		BlockState floweredstate = world.func_180495_p(pos.func_177979_c(2));
		// Only when field_196658_i lies two below is this position set to field_150350_a and that
		// block reset to its default state, which clears field_196382_a.
		if (floweredstate.func_177230_c() == Blocks.field_196658_i) {
			world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
			world.func_175656_a(pos.func_177979_c(2), Blocks.field_196658_i.func_176223_P());
		}
	}
}
