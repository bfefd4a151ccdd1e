/*
 * Extends SnowBlock so that each func_196267_b call that passes the SnowConfig.chance roll either
 * removes a layer or adds one. A layer is removed when the spot is warm and the block above is
 * open. A layer is added when snow_pileup is on and a random horizontal neighbour walls it in.
 * SnowedFlowerBlock reuses this logic one block lower.
 */
package symelin.wintersnow.blocks;

import java.util.Random;

import symelin.wintersnow.Wintersnow;
import symelin.wintersnow.config.SnowConfig;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SnowBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShovelItem;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.GameRules;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class ModSnowBlock extends SnowBlock {
	public ModSnowBlock(Properties properties) {
		super(properties);
	}

	@Override
	public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {
		super.func_196267_b(state, world, pos, random);
		  		
		// Uses the same 1-to-99 roll as ModIceBlock: the tick goes on only when chance is at least
		// the roll.
		if (SnowConfig.chance.get() < random.nextInt(99)+1)return;
		
		int snowlayers = state.func_177229_b(field_176315_a);
		
		// func_72820_D() modulo 24000 must be below 13000; if any part of this test fails, the
		// pile-up branch is tried instead.
		if (world.func_180494_b(pos).func_180626_a(pos) > 0.15 && world.func_72820_D()%24000 < 13000 && world.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a) {
			if (snowlayers == 1) {
				world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
				// A SnowedFlowerBlock also resets the field_196658_i block two below to its
				// default state, which undoes the field_196382_a mark that SnowedFlowerBlock sets.
				if (this instanceof SnowedFlowerBlock) {
					if (world.func_180495_p(pos.func_177979_c(2)).func_177230_c() == Blocks.field_196658_i)
						world.func_175656_a(pos.func_177979_c(2), Blocks.field_196658_i.func_176223_P());
				}
				return;
			}
			world.func_175656_a(pos, state.func_206870_a(field_176315_a, snowlayers-1));
			return;
			
		} else if (SnowConfig.snow_pileup.get() && world.func_72912_H().func_76059_o()) {
			// pick one of the four horizontal neighbours
			int i = random.nextInt(4);
			BlockPos offs;
			boolean isSnowedFlower = this instanceof SnowedFlowerBlock;
			// i of 2 or 3 gives z offsets -1 and +1, and i of 0 or 1 gives x offsets -1 and +1.
			if (i >= 2)offs = pos.func_177982_a(0, 0, (i*2) - 5);
			else offs = pos.func_177982_a((i*2) - 1, 0, 0);
			// A SnowedFlowerBlock's shapes sit in the block below it, so its neighbour is read one
			// level down.
			if (isSnowedFlower)offs = offs.func_177982_a(0, -1, 0);
			BlockState sidestate = world.func_180495_p(offs);
			// If a SnowedFlowerBlock sits on that neighbour and the neighbour is neither a slab
			// nor stairs, the SnowedFlowerBlock itself is compared instead.
			if (world.func_180495_p(offs.func_177984_a()).func_177230_c() instanceof SnowedFlowerBlock && !(sidestate.func_177230_c() instanceof SlabBlock) && !(sidestate.func_177230_c() instanceof StairsBlock)) {
				offs = offs.func_177982_a(0, 1, 0);			
				sidestate = world.func_180495_p(offs);
			}
			boolean sideIsSnow = sidestate.func_177230_c() == Blocks.field_150433_aE || sidestate.func_177230_c() == Wintersnow.MODSNOW || sidestate.func_177230_c() == Wintersnow.SNOWED_FLOWER; 
			// && binds tighter than ||, so the snowlayers <= 7 limit applies only to stairs.
			if (isFullCube(sidestate, world, offs) || sidestate.func_177230_c() instanceof SlabBlock || sidestate.func_177230_c() instanceof StairsBlock && snowlayers <= 7 || sideIsSnow) {
				// A snow neighbour must be at least two layers deeper: with 3 layers here, a
				// neighbour with 5 lets the tick go on, while one with 4 stops it.
				if (sideIsSnow && sidestate.func_177229_b(field_176315_a) <= snowlayers + 1)return;
				if (snowlayers > 6 && sidestate.func_177230_c() == Wintersnow.MODSNOW_BLOCK && world.func_180495_p(offs.func_177984_a()).func_177230_c() == Blocks.field_150350_a)return;
				// Every position above, up to y 255, must be field_150350_a, or nothing grows.
				for (int y = pos.func_177956_o()+1; y < 256; y++) {
					if (world.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() != Blocks.field_150350_a)return;
				}
				if (isSnowedFlower) {
					if (world.func_180495_p(pos.func_177979_c(2)).func_177230_c() instanceof LeavesBlock && snowlayers > 3)return;
					// At 8 layers, a new one-layer state of this block is placed above instead of
					// growing further.
					if (snowlayers == 8) world.func_175656_a(pos.func_177984_a(), state.func_206870_a(field_176315_a, 1));
					else world.func_175656_a(pos, state.func_206870_a(field_176315_a, Math.min(8, snowlayers+1)));
					return;
				} else if (world.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof LeavesBlock)return;
				// 6 layers become 7, while 7 or 8 become MODSNOW_BLOCK, which SnowFullBlock turns
				// back into 7 layers when warm.
				if (snowlayers >= 7) world.func_175656_a(pos, Wintersnow.MODSNOW_BLOCK.func_176223_P());
				else world.func_175656_a(pos, state.func_206870_a(field_176315_a, Math.min(8, snowlayers+1)));
				return;
			}
		}
	}

	private boolean isFullCube(BlockState state, World world, BlockPos offs) {
		return Block.func_208062_a(state.func_196951_e(world, offs));
	}

	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos,
			PlayerEntity player) {
	      return new ItemStack(Blocks.field_150433_aE);
	}
	
	@Override
    public ToolType getHarvestTool(BlockState state) {
        return ToolType.SHOVEL;
    }
	
	@Override
	public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
	      super.func_176208_a(worldIn, pos, state, player);
	      // Only a ShovelItem in hand gives the extra item, and its count equals the layer count:
	      // 5 layers give 5 Items.field_151126_ay, or 5 Items.field_221768_ct with silk touch.
	      if (!(player.func_184614_ca().func_77973_b() instanceof ShovelItem)) return;
	      
	      if (!worldIn.field_72995_K && worldIn.func_82736_K().func_223586_b(GameRules.field_223603_f) && !worldIn.restoringBlockSnapshots) {
	    	   double dx = worldIn.field_73012_v.nextFloat() * 0.5F + 0.25D;
	    	   double dy = worldIn.field_73012_v.nextFloat() * 0.5F + 0.25D;
	    	   double dz = worldIn.field_73012_v.nextFloat() * 0.5F + 0.25D;
	    	   ItemStack tempstack = new ItemStack(Items.field_151126_ay, state.func_177229_b(field_176315_a));
	    	   for (Object id : player.func_184614_ca().func_77986_q()) {
					if (id.toString().matches(".*minecraft:silk_touch.*")) tempstack = new ItemStack(Items.field_221768_ct, state.func_177229_b(field_176315_a));
	    	   }
	           ItemEntity itementity = new ItemEntity(worldIn, pos.func_177958_n() + dx, pos.func_177956_o() + dy, pos.func_177952_p() + dz, tempstack);
	           itementity.func_174869_p();
	           worldIn.func_217376_c(itementity);
	      }
	}
}
