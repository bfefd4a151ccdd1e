// Stand-in for Minecraft's (server) World: it also generates chunks, ticks and saves
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.*;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.gen.*;
import net.minecraft.world.gen.feature.Feature.ConfiguredFeature;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.*;

public class World implements IWorld {
	public boolean field_72995_K, restoringBlockSnapshots;
	public final Random field_73012_v = new Random();
	public float field_73003_n, field_73004_o, field_73017_q;
	public final Dimension field_73011_w;
	public final List<ItemEntity> entities = new ArrayList<>();
	public final List<PlayerEntity> players = new ArrayList<>();
	private final WorldInfo worldInfo = new WorldInfo();
	private final AbstractChunkProvider chunkProvider = new AbstractChunkProvider();
	private final GameRules gameRules = new GameRules();
	private final Map<Long, BlockState> blocks = new HashMap<>();
	private final ChunkGenerator<?> generator;
	private int top;

	public World(Dimension dimension, ChunkGenerator<?> generator) { field_73011_w = dimension; this.generator = generator; }

	public BlockState func_180495_p(BlockPos pos) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256) return Blocks.field_201940_ji.func_176223_P();
		func_212866_a_(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
		return blocks.getOrDefault(pos.func_218275_a(), Blocks.field_150350_a.func_176223_P());
	}

	/** Flag 1 posts NeighborNotifyEvent. */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256 || state.equals(func_180495_p(pos))) return false;
		blocks.put(pos.func_218275_a(), state);
		top = Math.max(top, pos.func_177956_o());
		if ((flags & 1) != 0) MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(this, pos.func_185334_h(), state));
		return true;
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }
	public boolean func_217377_a(BlockPos pos, boolean isMoving) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }
	/** No block here reacts: water does not flow. */
	public void func_190524_a(BlockPos pos, Block block, BlockPos fromPos) {}

	/** MOTION_BLOCKING: above the highest block that blocks movement or holds a fluid. */
	public int func_201676_a(Heightmap.Type type, int x, int z) {
		// The type is ignored here, so any type gives this one height, unlike Minecraft's separate
		// heightmaps.
		for (int y = top; y >= 0; y--) {
			BlockState state = func_180495_p(new BlockPos(x, y, z));
			if (state.func_185904_a().func_76230_c() || !state.func_204520_s().func_206888_e()) return y + 1;
		}
		return 0;
	}

	public Biome func_180494_b(BlockPos pos) {
		int x = pos.func_177958_n(), z = pos.func_177952_p();
		return func_212866_a_(x >> 4, z >> 4).func_201590_e()[(z & 15) << 4 | x & 15];
	}

	public BlockPos func_217383_a(int x, int y, int z, int mask) {
		return new BlockPos(x + field_73012_v.nextInt(mask + 1), y + field_73012_v.nextInt(mask + 1), z + field_73012_v.nextInt(mask + 1));
	}

	public World func_201672_e() { return this; }
	public Dimension func_201675_m() { return field_73011_w; }
	public AbstractChunkProvider func_72863_F() { return chunkProvider; }
	public WorldInfo func_72912_H() { return worldInfo; }
	public GameRules func_82736_K() { return gameRules; }
	public long func_72820_D() { return worldInfo.func_76073_f(); }
	public boolean func_72911_I() { return field_73017_q * field_73004_o > 0.9F; }
	public boolean func_217376_c(ItemEntity entity) { return entities.add(entity); }

	/** A new chunk: terrain, freezing, then its biome's TOP_LAYER_MODIFICATION features. */
	public Chunk func_212866_a_(int chunkX, int chunkZ) {
		long key = ChunkPos.func_77272_a(chunkX, chunkZ);
		Chunk chunk = chunkProvider.chunks.get(key);
		if (chunk != null) return chunk;
		chunkProvider.chunks.put(key, chunk = new Chunk(new ChunkPos(chunkX, chunkZ)));
		generator.func_222537_b(this, chunk);
		BlockPos origin = chunk.func_76632_l().func_206849_h();
		// Minecraft freezes new chunks through a feature in the top-layer stage, not in a loop
		// like this.
		for (int i = 0; i < 256; i++) freeze(origin.func_177982_a(i & 15, 0, i >> 4), 2, true);
		for (ConfiguredFeature<?> f : func_180494_b(origin.func_177982_a(8, 0, 8)).func_203607_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION))
			f.func_222734_a(this, generator, field_73012_v, origin);
		return chunk;
	}

	/** Below 0.15 still surface water freezes, and snow goes on top where it may stand. */
	private void freeze(BlockPos column, int flags, boolean snow) {
		BlockPos top = func_205770_a(Heightmap.Type.MOTION_BLOCKING, column), below = top.func_177977_b();
		// No light level is checked here, unlike Minecraft, which freezes water and places snow
		// only where block light is below 10.
		if (func_180494_b(top).func_225486_c(top) >= 0.15F) return;
		// Any source water freezes here, while Minecraft's ticking freeze also needs a horizontal
		// neighbour that is not water.
		if (func_180495_p(below).func_177230_c() == Blocks.field_150355_j && func_204610_c(below).func_206882_g() == 8)
			func_180501_a(below, Blocks.field_150432_aD.func_176223_P(), flags);
		BlockState layer = Blocks.field_150433_aE.func_176223_P();
		if (snow && func_180495_p(top).func_177230_c() == Blocks.field_150350_a && layer.func_196955_c(this, top)) func_180501_a(top, layer, flags);
	}

	/** WorldTickEvent START, weather, time, freezing, random ticks, the players' ticks, END. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
		boolean raining = worldInfo.func_76059_o(), thundering = worldInfo.func_76061_m();
		int rainTime = worldInfo.func_76083_p(), thunderTime = worldInfo.func_76071_n();
		if (rainTime > 0) worldInfo.func_76084_b(--rainTime == 0 != raining);
		else rainTime = field_73012_v.nextInt(raining ? 12000 : 168000) + 12000;
		if (thunderTime > 0) worldInfo.func_76069_a(--thunderTime == 0 != thundering);
		else thunderTime = field_73012_v.nextInt(thundering ? 12000 : 168000) + (thundering ? 3600 : 12000);
		worldInfo.func_76080_g(rainTime);
		worldInfo.func_76090_f(thunderTime);
		field_73017_q = Math.max(0, Math.min(1, field_73017_q + (worldInfo.func_76061_m() ? 0.01F : -0.01F)));
		field_73003_n = field_73004_o;
		field_73004_o = Math.max(0, Math.min(1, field_73004_o + (worldInfo.func_76059_o() ? 0.01F : -0.01F)));
		worldInfo.func_76068_b(worldInfo.func_76073_f() + 1);
		for (Chunk chunk : new ArrayList<>(chunkProvider.chunks.values())) {
			BlockPos origin = chunk.func_76632_l().func_206849_h();
			if (field_73012_v.nextInt(16) == 0) freeze(func_217383_a(origin.func_177958_n(), 0, origin.func_177952_p(), 15), 3, field_73004_o > 0.2F);
			// Three random ticks per 16-high section are fixed here, 48 per chunk; Minecraft takes
			// the count from the randomTickSpeed game rule.
			for (int i = 0; i < 48; i++) {
				BlockPos pos = func_217383_a(origin.func_177958_n(), i / 3 * 16, origin.func_177952_p(), 15);
				BlockState state = func_180495_p(pos);
				if (state.func_177230_c().func_149653_t(state)) state.func_177230_c().func_196267_b(state, this, pos, field_73012_v);
			}
		}
		for (PlayerEntity player : players)
			for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
	}

	/** The loaded chunks. */
	public static class AbstractChunkProvider {
		public final Map<Long, Chunk> chunks = new LinkedHashMap<>();

		public boolean func_222865_a(ChunkPos pos) { return chunks.containsKey(ChunkPos.func_77272_a(pos.field_77276_a, pos.field_77275_b)); }
	}

	public void save() {
		// Only the save events are posted here; nothing is written to disk.
		for (Chunk chunk : new ArrayList<>(chunkProvider.chunks.values())) MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Save(this, chunk));
	}
}
