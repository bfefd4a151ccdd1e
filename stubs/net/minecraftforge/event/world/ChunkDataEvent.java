// Stand-in for Forge's ChunkDataEvent
package net.minecraftforge.event.world;

import net.minecraft.world.IWorld;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.eventbus.api.Event;

public class ChunkDataEvent extends Event {
	/**
	 * Forge's Save also exposes the chunk's NBT via getData.
	 */
	public static class Save extends ChunkDataEvent {
		private final IWorld world;
		private final Chunk chunk;

		public Save(IWorld world, Chunk chunk) { this.world = world; this.chunk = chunk; }

		public IWorld getWorld() { return world; }
		public Chunk getChunk() { return chunk; }
	}
}
