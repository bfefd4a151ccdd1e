// Stand-in for Forge's BlockEvent
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final IWorld world;
	private final BlockPos pos;
	private final BlockState state;

	BlockEvent(IWorld world, BlockPos pos, BlockState state) { this.world = world; this.pos = pos; this.state = state; }

	public IWorld getWorld() { return world; }
	public BlockPos getPos() { return pos; }
	public BlockState getState() { return state; }

	/**
	 * Forge's version also carries the notified sides and a forced-redstone-update flag.
	 */
	public static class NeighborNotifyEvent extends BlockEvent {
		public NeighborNotifyEvent(IWorld world, BlockPos pos, BlockState state) { super(world, pos, state); }
	}

	public static class EntityPlaceEvent extends BlockEvent {
		public EntityPlaceEvent(IWorld world, BlockPos pos, BlockState state) { super(world, pos, state); }
	}
}
