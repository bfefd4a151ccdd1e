// Stand-in for Minecraft's PlayerEntity
package net.minecraft.entity.player;

import net.minecraft.block.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class PlayerEntity {
	public final World field_70170_p;
	public final int field_70176_ah, field_70164_aj;
	public ItemStack heldItem = new ItemStack(Blocks.field_150350_a);

	public PlayerEntity(World world, int x, int z) { field_70170_p = world; field_70176_ah = x >> 4; field_70164_aj = z >> 4; }

	public ItemStack func_184614_ca() { return heldItem; }
	public World func_130014_f_() { return field_70170_p; }

	/** The block's onBlockHarvested, then air. */
	public void breakBlock(BlockPos pos) {
		// Unlike a real break, no BreakEvent is posted and no harvest step for drops runs.
		BlockState state = field_70170_p.func_180495_p(pos);
		state.func_177230_c().func_176208_a(field_70170_p, pos, state, this);
		field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	/** As Forge: set, EntityPlaceEvent, then the neighbour notification. */
	public void placeBlock(BlockPos pos, BlockState state) {
		field_70170_p.func_180501_a(pos, state, 2);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(field_70170_p, pos, state));
		MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(field_70170_p, pos, state));
	}
}
