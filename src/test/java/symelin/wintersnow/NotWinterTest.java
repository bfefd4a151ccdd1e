/*
 * Loads the mod with a season that excludes today and checks that it changes no biome, generation
 * or snowfall; then loads with no config file and checks the defaults written and how edits are
 * read. Each test gets its own temporary game directory and borrows WinterTest's helpers.
 */
package symelin.wintersnow;

import static org.junit.jupiter.api.Assertions.*;
import static symelin.wintersnow.WinterTest.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import symelin.wintersnow.config.SnowConfig;

import net.minecraft.world.World;
import net.minecraft.world.biome.*;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod outside winter, in a JVM of its own; then a first start, whose default dates may be winter. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class NotWinterTest {
	@Test
	@Order(1)
	void noFeatureNoCoolingNoModSnowNoSnowfall(@TempDir Path gameDir) throws Exception {
		// The season written here runs from 60 to 90 days ahead, so today is always outside it.
		load(gameDir, false);
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) assertTrue(biome.func_203607_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION).isEmpty());
		assertTrue(Wintersnow.BIOMES.isEmpty());
		assertEquals(0.8F, Biomes.field_76772_c.func_185353_n());
		World world = layout();
		is(SNOW, world, 5, 4, 5);
		is(ICE, world, 3, 3, 0);
		is(AIR, world, 0, 5, 0);
		// Even in rain on the server side, not one snowed flower appears.
		assertEquals(0, snowfall(true, false));
	}

	@Test
	@Order(2)
	void firstStartWritesTheDefaultsAndEditsAreReadOrCorrected(@TempDir Path gameDir) throws Exception {
		// No config file exists yet in this fresh directory, so this load must write
		// snow-common.toml itself.
		ModLoader.load(gameDir, Wintersnow.class);
		Path file = gameDir.resolve("config/snow-common.toml");
		String defaults = new String(Files.readAllBytes(file));
		for (String option : new String[] {"snow_pileup = true", "#is the chance in %", "chance = 20", "weather_change_speed = 0.5",
				"sleep_reset_weather = true", "should_water_freeze = true", "wb_day = 1", "wb_month = 12", "we_day = 28", "we_month = 2"})
			assertTrue(defaults.contains(option), option);
		Files.write(file, defaults.replace("chance = 20", "chance = 55").getBytes());
		ModLoader.load(gameDir, Wintersnow.class);
		assertEquals(55, (int) SnowConfig.chance.get());
		// 500 is outside the option's range, so the load restores the default 20 and rewrites the
		// file with it.
		Files.write(file, defaults.replace("chance = 20", "chance = 500").getBytes());
		ModLoader.load(gameDir, Wintersnow.class);
		assertEquals(20, (int) SnowConfig.chance.get());
		assertTrue(new String(Files.readAllBytes(file)).contains("chance = 20"));
	}
}
