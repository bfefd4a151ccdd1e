/*
 * Defines a full block that turns into a seven-layer MODSNOW on any func_196267_b call where the
 * value at its position is above 0.15 and field_150350_a lies directly above. From that state,
 * ModSnowBlock's warm branch keeps removing layers. Breaking it with a ShovelItem spawns 4
 * Items.field_151126_ay, or 1 Items.field_221772_cv when the held item has silk touch.
 */
package symelin.wintersnow.blocks;

import java.util.Random;

import symelin.wintersnow.Wintersnow;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SnowBlock;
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

public class SnowFullBlock extends Block {	

	public SnowFullBlock(Properties properties) {
		super(properties);
	}

	@Override
	public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {
		super.func_196267_b(state, world, pos, random);
        if (world.func_180494_b(pos).func_180626_a(pos) > 0.15f) {
        	// Unlike ModSnowBlock, no chance roll applies here, so the change happens on the first
        	// call that meets the conditions.
        	if(world.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a)world.func_175656_a(pos, Wintersnow.MODSNOW.func_176223_P().func_206870_a(SnowBlock.field_176315_a, 7));
        }
    }	
	
	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos,
			PlayerEntity player) {
	      return new ItemStack(Blocks.field_196604_cC);
	}
	
	@Override
    public ToolType getHarvestTool(BlockState state) {
        return ToolType.SHOVEL;
    }
	
	@Override
	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
	      super.func_176208_a(world, pos, state, player);

	      if (!(player.func_184614_ca().func_77973_b() instanceof ShovelItem)) return;

	      // The item spawns only when field_72995_K is false, the func_223586_b game rule holds
	      // and no block snapshots are being restored; the offsets keep it between 0.25 and 0.75
	      // inside the block.
	      if (!world.field_72995_K && world.func_82736_K().func_223586_b(GameRules.field_223603_f) && !world.restoringBlockSnapshots) {
	    	   double dx = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
	    	   double dy = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
	    	   double dz = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
	    	   ItemStack tempstack = new ItemStack(Items.field_151126_ay, 4);
	    	   for (Object id : player.func_184614_ca().func_77986_q())
					if (id.toString().matches(".*minecraft:silk_touch.*")) tempstack = new ItemStack(Items.field_221772_cv, 1);
	           ItemEntity itementity = new ItemEntity(world, pos.func_177958_n() + dx, pos.func_177956_o() + dy, pos.func_177952_p() + dz, tempstack);
	           itementity.func_174869_p();
	           world.func_217376_c(itementity);
	      }
	}
}
