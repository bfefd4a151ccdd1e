/*
 * Defines an IceBlock variant. When the value func_180626_a gives at its position exceeds 0.15,
 * each func_196267_b call may run func_196454_d, with odds set by SnowConfig.chance. It reports
 * Blocks.field_150432_aD as its pick-block stack and the pickaxe as its tool. After func_176208_a
 * it spawns an extra Blocks.field_150432_aD item, but only when the held item carries silk touch.
 */
package symelin.wintersnow.blocks;

import java.util.Random;

import symelin.wintersnow.config.SnowConfig;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.IceBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.GameRules;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class ModIceBlock extends IceBlock {

	public ModIceBlock(Properties properties) {
		super(properties);
	}
	
	@Override
    public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {
        super.func_196267_b(state, world, pos, random);
        if (world.func_180494_b(pos).func_180626_a(pos) > 0.15f) {
        	// nextInt(99)+1 rolls 1 to 99, so a chance of 50 passes on 50 of 99 rolls; 0 never
        	// passes, and 99 or more always does.
        	if(SnowConfig.chance.get() >= random.nextInt(99)+1)func_196454_d(state, world, pos);
        }
    }	
	
	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos,
			PlayerEntity player) {
	      return new ItemStack(Blocks.field_150432_aD);
	}
	
	@Override
	public ToolType getHarvestTool(BlockState state) {
		return ToolType.PICKAXE;
	}
	
	@Override
	public void func_176208_a(World world, BlockPos pos, BlockState blockState, PlayerEntity playerEntity) {
		super.func_176208_a(world, pos, blockState, playerEntity);
       int silk_touch = 0;
		// An entry of the held item's func_77986_q list whose text contains minecraft:silk_touch
		// sets the flag; without one, nothing is spawned.
		for (Object id : playerEntity.func_184614_ca().func_77986_q())
			if (id.toString().matches(".*minecraft:silk_touch.*")) {
				silk_touch = 1;
		}
		if (silk_touch == 0) return;
		
		if (!world.field_72995_K && world.func_82736_K().func_223586_b(GameRules.field_223603_f) && !world.restoringBlockSnapshots) {
			 // Each offset is nextFloat()*0.5+0.25, which puts the item between 0.25 and 0.75
			 // along each axis inside the block.
			 double dx = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
	         double dy = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
	         double dz = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
	         ItemEntity itementity = new ItemEntity(world, pos.func_177958_n() + dx, pos.func_177956_o() + dy, pos.func_177952_p() + dz, new ItemStack(Blocks.field_150432_aD));
	         itementity.func_174869_p();
	         world.func_217376_c(itementity);
		}
	}
}
