/*
 * Loads the mod once, with chance 100 and a season around today, then checks it in small worlds
 * from world(), whose chunks get one biome and optional terrain. put places blocks silently,
 * change sets them with notification so the mod's handlers react, and randomTick ticks one block.
 * Worlds are fresh for each test, but the mod's static state and the shared config file persist
 * across tests.
 */
package symelin.wintersnow;

import static org.junit.jupiter.api.Assertions.*;
import static symelin.wintersnow.Wintersnow.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import symelin.wintersnow.config.Config;
import symelin.wintersnow.util.EventHandler;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.biome.*;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.OverworldDimension;
import net.minecraft.world.gen.*;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod loaded as Forge loads it, in winter, in a JVM of its own. */
class WinterTest {
	/**
	 * These are new blocks with only a material and no registry name; SLAB and STAIRS get
	 * half-height shapes.
	 */
	static final Block AIR = Blocks.field_150350_a, DIRT = Blocks.field_150346_d, GRASS = Blocks.field_196658_i, WATER = Blocks.field_150355_j,
			ICE = Blocks.field_150432_aD, SNOW = Blocks.field_150433_aE, PLANT = new Block(Block.Properties.func_200945_a(Material.field_151585_k)),
			SLAB = new SlabBlock(Block.Properties.func_200945_a(Material.field_151575_d)),
			STAIRS = new StairsBlock(Block.Properties.func_200945_a(Material.field_151575_d)),
			LEAVES = new LeavesBlock(Block.Properties.func_200945_a(Material.field_151584_j));
	static final BlockState SNOWY_GRASS = GRASS.func_176223_P().func_206870_a(SnowyDirtBlock.field_196382_a, true);

	@TempDir
	static Path gameDir;

	@BeforeAll
	static void winter() throws Exception {
		load(gameDir, true);
	}

	/** Winter from 20 days ago to 20 days ahead, or from 60 to 90 days ahead. */
	static void load(Path gameDir, boolean winter) throws Exception {
		// Only day and month are written, with no year, so the window may begin in one year and
		// end in the next.
		LocalDate now = LocalDate.now(), begin = now.plusDays(winter ? -20 : 60), end = now.plusDays(winter ? 20 : 90);
		// Only [snow] with chance 100 and the dates is written; the load adds the other options,
		// which the sleep test later edits in this same file.
		Files.write(Files.createDirectories(gameDir.resolve("config")).resolve("snow-common.toml"), String.format(
				"[snow]%nchance = 100%nwb_day = %d%nwb_month = %d%nwe_day = %d%nwe_month = %d%n",
				begin.getDayOfMonth(), begin.getMonthValue(), end.getDayOfMonth(), end.getMonthValue()).getBytes());
		ModLoader.load(gameDir, Wintersnow.class);
	}

	static World world(Biome biome, ChunkGenerator<?>... terrain) {
		// Biomes are filled first, then each terrain lambda runs in order.
		return new World(new OverworldDimension(), (w, chunk) -> {
			Arrays.fill(chunk.func_201590_e(), biome);
			for (ChunkGenerator<?> t : terrain) t.func_222537_b(w, chunk);
		});
	}

	static BlockState layers(Block block, int layers) {
		return block.func_176223_P().func_206870_a(SnowBlock.field_176315_a, layers);
	}

	static BlockState state(Object blockOrState) {
		return blockOrState instanceof Block ? ((Block) blockOrState).func_176223_P() : (BlockState) blockOrState;
	}

	/** Sets a column from y up, posting nothing. */
	static void put(World world, int x, int y, int z, Object... column) {
		// y++ steps up one block per element, so put(w, 0, 3, 0, GRASS, PLANT) sets grass at y 3
		// and a plant at y 4.
		for (Object b : column) world.func_180501_a(new BlockPos(x, y++, z), state(b), 2);
	}

	static BlockState at(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z));
	}

	static void is(Object blockOrState, World world, int x, int y, int z) {
		// A Block matches any state of that block, so is(MODSNOW, ...) passes for any layer count;
		// a BlockState must match exactly.
		assertEquals(blockOrState, blockOrState instanceof Block ? at(world, x, y, z).func_177230_c() : at(world, x, y, z));
	}

	static void randomTick(World world, int x, int y, int z) {
		at(world, x, y, z).func_177230_c().func_196267_b(at(world, x, y, z), world, new BlockPos(x, y, z), world.field_73012_v);
	}

	/** Sets a block with flags 3, which notify. */
	static Block change(World world, int x, int y, int z, Object block) {
		world.func_175656_a(new BlockPos(x, y, z), state(block));
		// A handler reacting to the change may replace the block, so the result can differ from
		// the block passed in.
		return at(world, x, y, z).func_177230_c();
	}

	/** A new server runs the commands from a source of that level. */
	static List<String> console(World world, int permissionLevel, String... commands) {
		List<String> feedback = new ArrayList<>();
		// Each call makes a fresh server; posting the starting event makes the mod register its
		// commands, so with no commands the call is only a server start.
		MinecraftServer server = new MinecraftServer();
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
		for (String c : commands) server.func_195571_aL().func_197059_a(new CommandSource(world, permissionLevel, m -> feedback.add(m.getString())), c);
		return feedback;
	}

	@Test
	void blocksAreRegistered() {
		String[] names = {"modsnow", "modice", "modsnow_block", "snowed_flower"};
		Block[] blocks = {MODSNOW, MODICE, MODSNOW_BLOCK, SNOWED_FLOWER};
		for (int i = 0; i < 4; i++) assertSame(blocks[i], ForgeRegistries.BLOCKS.getValue(new ResourceLocation("snow:" + names[i])));
	}

	@Test
	void everyBiomeGetsTheFeatureAndTheListedOnesCoolDown() {
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			assertTrue(biome.func_203607_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION).stream()
					.anyMatch(f -> f.field_222737_a == ForgeRegistries.FEATURES.getValue(new ResourceLocation("snow:snow_top_layer"))));
		// Only these two biomes are listed; field_76772_c's value drops from the 0.8 that
		// NotWinterTest sees outside winter to 0.14.
		assertEquals(Arrays.asList(Biomes.field_76772_c, Biomes.field_76774_n), Wintersnow.BIOMES);
		assertEquals(0.14F, Biomes.field_76772_c.func_185353_n());
	}

	/** Chunk 0 snowy tundra, chunk 1 frozen ocean: grass; at z 0 a plant, a slab, stairs, water. */
	static World layout() {
		return world(Biomes.field_76774_n, (w, chunk) -> {
			// The chunk starting at x 16 is refilled with frozen ocean over the tundra fill.
			int x0 = chunk.func_76632_l().func_180334_c(), z0 = chunk.func_76632_l().func_180333_d();
			if (x0 == 16) Arrays.fill(chunk.func_201590_e(), Biomes.field_76776_l);
			// Columns run at x offset i & 15 and z offset i >> 4; on row z 0 of chunks at z 0, x
			// offsets 0 to 2 get PLANT, SLAB and STAIRS above the grass.
			for (int i = 0; i < 256; i++) put(w.func_201672_e(), x0 + (i & 15), 3, z0 + (i >> 4), GRASS, i < 3 && z0 == 0 ? new Block[] {PLANT, SLAB, STAIRS}[i] : AIR);
			put(w.func_201672_e(), x0 + 3, 3, z0, WATER);
		});
	}

	@Test
	void newChunksGetTheModsSnowIceAndSnowedFlowersButNotInUnlistedBiomes() {
		World world = layout();
		// In the tundra: mod snow, mod ice over the water, and snowed flowers of 1, 4 and 8 layers
		// over the plant, slab and stairs.
		is(MODSNOW, world, 5, 4, 5);
		is(MODICE, world, 3, 3, 0);
		is(layers(SNOWED_FLOWER, 1), world, 0, 5, 0);
		is(layers(SNOWED_FLOWER, 4), world, 1, 5, 0);
		is(layers(SNOWED_FLOWER, 8), world, 2, 5, 0);
		// The frozen ocean is not listed, so vanilla snow and ice appear there and nothing covers
		// the plant at x 16.
		is(SNOW, world, 21, 4, 5);
		is(ICE, world, 19, 3, 0);
		is(AIR, world, 16, 5, 0);
	}

	@Test
	void warmDaysMeltSnowAndIceButNotNightsColdOrCover() {
		World world = world(Biomes.field_76769_d), night = world(Biomes.field_76769_d), cold = world(Biomes.field_76774_n);
		// Each pair is what goes at (x, 5, 0) and what one tick leaves: a layer lost, one-layer
		// snow or a snowed flower gone, ice to water, a snow block down to 7 layers.
		Object[][] melting = {{layers(MODSNOW, 2), layers(MODSNOW, 1)}, {MODSNOW, AIR}, {MODICE, WATER},
				{MODSNOW_BLOCK, layers(MODSNOW, 7)}, {SNOWED_FLOWER, AIR}, {MODSNOW, MODSNOW}};
		put(world, 4, 3, 0, SNOWY_GRASS, PLANT);
		// This dirt covers the last column, whose snow must survive the tick.
		put(world, 5, 6, 0, DIRT);
		for (int x = 0; x < melting.length; x++) {
			put(world, x, 5, 0, melting[x][0]);
			randomTick(world, x, 5, 0);
			is(state(melting[x][1]), world, x, 5, 0);
		}
		// Column 4 held snowy grass under a plant under the ticked flower; the flower melting must
		// reset the grass.
		is(GRASS.func_176223_P(), world, 4, 3, 0);
		night.func_72912_H().func_76068_b(13000);
		put(cold, 1, 4, 0, MODICE);
		for (World w : new World[] {night, cold}) {
			put(w, 0, 4, 0, MODSNOW);
			randomTick(w, 0, 4, 0);
			randomTick(w, 1, 4, 0);
			is(MODSNOW, w, 0, 4, 0);
		}
		is(MODICE, cold, 1, 4, 0);
	}

	/** Snow at y 4 (a snowed flower over a plant) ticked in cold rain: the top. */
	static BlockState pileUp(BlockState snow, Object below, Object side, boolean covered) {
		World world = world(Biomes.field_76774_n);
		world.func_72912_H().func_76084_b(true);
		// A snowed flower sits on a plant, so its support starts one lower: below at y 2, PLANT at
		// 3, flower at 4; for snow, below is at 3 and the plant at 4 is overwritten.
		int y = snow.func_177230_c() == SNOWED_FLOWER ? 3 : 4;
		put(world, 0, y - 1, 0, below, PLANT);
		// Four air blocks keep y 5 to 8 open; covered puts DIRT at y 9.
		put(world, 0, 4, 0, snow, AIR, AIR, AIR, AIR, covered ? DIRT : AIR);
		for (int[] d : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) put(world, d[0], y, d[1], side);
		randomTick(world, 0, 4, 0);
		// A pile that overflows starts a new block at y 5, so that block is returned when present;
		// otherwise the snow at y 4.
		return at(world, 0, 5, 0).func_177230_c() == AIR ? at(world, 0, 4, 0) : at(world, 0, 5, 0);
	}

	@Test
	void rainPilesSnowUpBesideFullBlocksSlabsStairsOrHigherSnowButNotOnLeavesNorUnderCover() {
		BlockState one = layers(MODSNOW, 1), two = layers(MODSNOW, 2);
		assertEquals(MODSNOW_BLOCK.func_176223_P(), pileUp(layers(MODSNOW, 7), DIRT, DIRT, false));
		// Each case is side, below, expected for one layer: it grows to two beside dirt, slabs,
		// stairs or 3-layer snow, but not beside 2-layer snow or air, nor when it sits on leaves.
		Object[][] cases = {{DIRT, DIRT, two}, {SLAB, DIRT, two}, {STAIRS, DIRT, two}, {layers(MODSNOW, 3), DIRT, two}, {two, DIRT, one}, {AIR, DIRT, one}, {DIRT, LEAVES, one}};
		for (Object[] c : cases) assertEquals(c[2], pileUp(one, c[1], c[0], false));
		assertEquals(one, pileUp(one, DIRT, DIRT, true));
		assertEquals(layers(SNOWED_FLOWER, 4), pileUp(layers(SNOWED_FLOWER, 3), GRASS, DIRT, false));
		// A full 8-layer snowed flower starts a one-layer snowed flower above it.
		assertEquals(layers(SNOWED_FLOWER, 1), pileUp(layers(SNOWED_FLOWER, 8), GRASS, DIRT, false));
	}

	@Test
	void snowedFlowerStandsAbovePlantsOnSolidGroundSlabsOrStairsAndSnowsTheGrass() {
		World world = world(Biomes.field_76774_n);
		// The flower needs a plant under it on solid ground: column 0 passes, columns 1 to 6 have
		// no plant at y 4, and column 7 has a plant over air.
		Object[] under = {PLANT, AIR, SNOW, MODSNOW, SNOWED_FLOWER, WATER, DIRT, PLANT};
		for (int x = 0; x < under.length; x++) {
			put(world, x, 3, 0, x < 7 ? DIRT : AIR, under[x]);
			assertEquals(x == 0, SNOWED_FLOWER.func_176223_P().func_196955_c(world, new BlockPos(x, 5, 0)), "above " + x);
		}
		put(world, 0, 3, 9, GRASS, PLANT, SNOWED_FLOWER);
		// Ticking the flower snows the grass two blocks down; breaking the flower afterwards
		// resets it.
		randomTick(world, 0, 5, 9);
		is(SNOWY_GRASS, world, 0, 3, 9);
		new PlayerEntity(world, 0, 9).breakBlock(new BlockPos(0, 5, 9));
		is(GRASS.func_176223_P(), world, 0, 3, 9);
	}

	/** The drop of a block broken: count and item. */
	static String drop(Object block, boolean shovel, boolean silkTouch, boolean tileDrops) {
		World world = world(Biomes.field_76774_n);
		world.func_82736_K().rules.put(GameRules.field_223603_f, tileDrops);
		PlayerEntity player = new PlayerEntity(world, 0, 0);
		player.heldItem = new ItemStack(shovel ? new ShovelItem() : new Item());
		if (silkTouch) player.heldItem.enchantments.add("{id:\"minecraft:silk_touch\",lvl:1s}");
		put(world, 0, 4, 0, block);
		player.breakBlock(new BlockPos(0, 4, 0));
		// Only the first dropped entity counts; with none, ItemStack(AIR) has count 1, so the
		// result reads "1 none".
		ItemStack stack = world.entities.isEmpty() ? new ItemStack(AIR) : world.entities.get(0).func_92059_d();
		List<Item> items = Arrays.asList(AIR.func_199767_j(), Items.field_151126_ay, Items.field_221768_ct, Items.field_221772_cv, ICE.func_199767_j());
		return stack.func_190916_E() + " " + "none snowball snow snow_block ice".split(" ")[items.indexOf(stack.func_77973_b())];
	}

	@Test
	void shovelSilkTouchAndTheGameRuleDecideTheDrops() {
		String[] drops = {drop(layers(MODSNOW, 3), true, false, true), drop(layers(MODSNOW, 3), true, true, true), drop(MODSNOW, false, true, true), drop(MODSNOW, true, false, false),
				drop(MODSNOW_BLOCK, true, false, true), drop(MODSNOW_BLOCK, true, true, true), drop(MODICE, false, true, true), drop(MODICE, false, false, true)};
		// Three shovelled layers give 3 snowballs, or 3 snow with silk touch; without a shovel,
		// even with silk touch, or with drops off, one layer gives nothing; the block gives 4
		// snowballs or itself; MODICE gives ice only with silk touch.
		assertEquals(Arrays.asList("3 snowball", "3 snow", "1 none", "1 none", "4 snowball", "1 snow_block", "1 ice", "1 none"), Arrays.asList(drops));
	}

	@Test
	void vanillaSnowAndIceTurnIntoTheMods() {
		World world = world(Biomes.field_76772_c);
		// Water at y 2, air at 3 and MODSNOW at 4, so dirt set at y 3 is turned into snowy grass.
		put(world, 0, 2, 0, WATER, AIR, MODSNOW);
		assertEquals(GRASS, change(world, 0, 3, 0, DIRT));
		is(SNOWY_GRASS, world, 0, 3, 0);
		put(world, 1, 2, 0, WATER);
		assertEquals(MODICE, change(world, 1, 3, 0, ICE));
		// field_73004_o is 0.5 here; the next test leaves it unset, and its vanilla SNOW stays.
		world.field_73004_o = 0.5F;
		assertEquals(MODSNOW, change(world, 2, 4, 0, SNOW));
	}

	@Test
	void snowyGrassStaysAndOtherIceThawsUnlessPlaced() {
		World world = world(Biomes.field_76772_c);
		put(world, 0, 4, 0, MODSNOW);
		put(world, 1, 5, 0, SNOWED_FLOWER);
		for (int x = 0; x < 2; x++) {
			change(world, x, 3, 0, GRASS);
			is(SNOWY_GRASS, world, x, 3, 0);
		}
		put(world, 2, 4, 0, DIRT);
		// Ice under a dirt cover thaws to water, as does ice in Biomes.field_76771_b, which is not
		// listed.
		assertEquals(WATER, change(world, 2, 3, 0, ICE));
		assertEquals(WATER, change(world(Biomes.field_76771_b), 0, 3, 0, ICE));
		new PlayerEntity(world, 0, 0).placeBlock(new BlockPos(3, 3, 0), ICE.func_176223_P());
		is(ICE, world, 3, 3, 0);
		assertEquals(SNOW, change(world, 4, 4, 0, SNOW));
	}

	/** Plants all over a cold biome, a player, five ticks in rain or not, server or client: the snowed flowers. */
	static int snowfall(boolean rain, boolean remote) {
		World world = world(Biomes.field_76776_l, (w, c) -> {
			for (int i = 0; i < 256; i++) put(w.func_201672_e(), c.func_76632_l().func_180334_c() + (i & 15), 3, c.func_76632_l().func_180333_d() + (i >> 4), GRASS, PLANT);
		});
		world.players.add(new PlayerEntity(world, 0, 0));
		world.func_72912_H().func_76084_b(rain);
		world.func_72912_H().func_76080_g(100000);
		// field_72995_K set true makes this a client world, where snowfall must add nothing.
		world.field_72995_K = remote;
		world.field_73017_q = world.field_73004_o = rain ? 0.5F : 0;
		for (int t = 0; t < 5; t++) world.tick();
		int flowers = 0;
		for (Chunk c : world.func_72863_F().chunks.values())
			for (int i = 0; i < 256; i++) if (at(world, c.func_76632_l().func_180334_c() + (i & 15), 5, c.func_76632_l().func_180333_d() + (i >> 4)).func_177230_c() == SNOWED_FLOWER) flowers++;
		return flowers;
	}

	@Test
	void snowFallsOnPlantsNearPlayersWhileItRains() {
		assertTrue(snowfall(true, false) > 0);
		assertEquals(0, snowfall(false, false));
		assertEquals(0, snowfall(true, true));
	}

	@Test
	void removeSnowCleansWarmChunksAsTheyAreSaved() {
		World world = world(Biomes.field_76769_d), cold = world(Biomes.field_76774_n);
		put(world, 0, 0, 0, Blocks.field_196637_U);
		Object[][] columns = {{SNOWY_GRASS, layers(MODSNOW, 3)}, {SNOWY_GRASS, PLANT, SNOWED_FLOWER}, {SNOWY_GRASS, MODSNOW_BLOCK}, {WATER, MODICE}};
		// x / 3 lowers only the last column by one, with water at y 2 and MODICE on it; the others
		// start with snowy grass at y 3.
		for (int x = 0; x < 4; x++) put(world, x, 3 - x / 3, 0, columns[x]);
		put(cold, 0, 4, 0, MODSNOW);
		assertEquals(Arrays.asList("Snow will be removed from warm chunks as they are saved"), console(world, 4, "removeSnow"));
		console(world, 4); // a server start disarms the cleaner
		world.save();
		is(layers(MODSNOW, 3), world, 0, 4, 0);
		// Armed again, the next save of each world cleans only the warm one; the cold tundra keeps
		// its snow.
		console(world, 4, "removeSnow");
		world.save();
		cold.save();
		// Snow, snowed flowers and snow blocks become air, snowy grass becomes plain grass, and
		// MODICE becomes water; the plant stays.
		Object[][] after = {{GRASS.func_176223_P(), AIR}, {GRASS.func_176223_P(), PLANT, AIR}, {GRASS.func_176223_P(), AIR}, {WATER, WATER}};
		for (int x = 0; x < 4; x++)
			for (int y = 0; y < after[x].length; y++) is(after[x][y], world, x, 3 - x / 3 + y, 0);
		is(Blocks.field_150357_h, world, 0, 0, 0);
		is(MODSNOW, cold, 0, 4, 0);
	}

	@Test
	void rainStrengthEasesTowardTheTargetAndThunderDrivesItToOne() {
		World world = world(Biomes.field_76772_c);
		assertEquals(Arrays.asList("Set the weather strength to 40%"), console(world, 4, "weatherstrength set 40"));
		assertTrue(world.func_72912_H().func_76059_o());
		// Runs until func_76073_f reaches 60; each tick may raise field_73004_o by at most about
		// 0.02 and never lowers it.
		for (float last = 0; world.func_72912_H().func_76073_f() < 60; last = world.field_73004_o) {
			world.tick();
			// rounded to hundredths at both of the tick's events
			assertTrue(world.field_73004_o >= last && world.field_73004_o - last <= 0.0201F, last + " to " + world.field_73004_o);
		}
		assertEquals(Arrays.asList("The weather strength is 40%"), console(world, 4, "weatherstrength get"));
		world.func_72912_H().func_76069_a(true);
		for (int t = 0; t < 100; t++) world.tick();
		assertEquals(1F, world.field_73004_o);
	}

	/** Rain at 0.4, a tick, vanilla's wake-up after a night's sleep, a tick. */
	static WorldInfo sleepThroughRain() {
		World world = world(Biomes.field_76772_c);
		WorldInfo info = world.func_72912_H();
		info.func_76084_b(true);
		info.func_76080_g(5000);
		EventHandler.downfallStrength = world.field_73004_o = 0.4F;
		world.tick();
		info.func_76068_b(24000);
		info.func_76084_b(false);
		info.func_76080_g(0);
		info.func_76090_f(0);
		world.tick();
		return info;
	}

	@Test
	void sleepClearsTheRainOrBringsItBack() throws Exception {
		WorldInfo cleared = sleepThroughRain();
		assertTrue(!cleared.func_76059_o() && cleared.func_176133_A() >= 12000);
		Path file = gameDir.resolve("config/snow-common.toml");
		// The file stays edited, and the config reloaded from it, for any test run later in this
		// class.
		Files.write(file, new String(Files.readAllBytes(file)).replace("sleep_reset_weather = true", "sleep_reset_weather = false").getBytes());
		Config.loadConfig(Config.common_config, file.toString());
		WorldInfo back = sleepThroughRain();
		assertTrue(back.func_76059_o() && back.func_76083_p() > 4000);
	}

	@Test
	void permissionRangeClearingAndThunder() {
		World world = world(Biomes.field_76772_c);
		world.func_72912_H().func_76084_b(true);
		// Permission level 1 hides removeSnow, so the dispatcher calls it unknown and echoes the
		// input.
		assertEquals(Arrays.asList("Unknown or incomplete command, see below for error", "removeSnow<--[HERE]"), console(world, 1, "removeSnow"));
		assertEquals(Arrays.asList("Integer must not be more than 100, found 150", "weatherstrength set 150<--[HERE]", "Set the weather strength to 0%"),
				console(world, 4, "weatherstrength set 150", "weatherstrength set 0"));
		assertTrue(!EventHandler.should_remove_snow && !world.func_72912_H().func_76059_o() && world.func_72912_H().func_176133_A() == 6000);
		// field_73017_q at 1 with the strength at 0.95 is reported as 100%, not 95%.
		world.field_73017_q = 1;
		world.field_73004_o = 0.95F;
		assertEquals(Arrays.asList("The weather strength is 100%"), console(world, 4, "weatherstrength get"));
	}
}
