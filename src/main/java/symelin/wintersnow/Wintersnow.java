/*
 * Sets up the mod declared by @Mod("snow"). The constructor registers and loads the common config
 * and attaches the event listeners. The nested RegistryEvents class creates the four block
 * singletons and, when DateConfig reports winter, attaches SNOW_TOP_LAYER to every biome and
 * collects a filtered subset into BIOMES. When loading completes, complete() walks BIOMES and
 * overwrites one Float field per biome through reflection.
 */
package symelin.wintersnow;

import java.lang.reflect.Field;
import java.util.ArrayList;

import symelin.wintersnow.blocks.ModIceBlock;
import symelin.wintersnow.blocks.ModSnowBlock;
import symelin.wintersnow.blocks.SnowFullBlock;
import symelin.wintersnow.blocks.SnowedFlowerBlock;
import symelin.wintersnow.config.Config;
import symelin.wintersnow.config.DateConfig;
import symelin.wintersnow.util.EventHandler;
import symelin.wintersnow.util.ModIceSnowFeature;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("snow")
public class Wintersnow {

	public static Wintersnow instance;
	public static final Logger LOGGER = LogManager.getLogger("snow");
	
	/**
	 * Filled only by registerFeatures and only in winter; when it stays empty, complete() rewrites
	 * nothing.
	 */
	public static final ArrayList<Biome> BIOMES = new ArrayList<Biome>();
	
	/**
	 * Assigned in registerBlocks and null until then; ModSnowBlock and SnowedFlowerBlock compare
	 * blocks against these exact instances.
	 */
	public static Block MODSNOW;
	public static Block MODSNOW_BLOCK;
	public static Block MODICE;
	public static Block SNOWED_FLOWER;

	/**
	 * Built and registered under "snow:snow_top_layer" during class initialization, so
	 * registerFeatures hands the same instance to every biome.
	 */
	public static final Feature<NoFeatureConfig> SNOW_TOP_LAYER = Registry.func_218325_a(Registry.field_218379_q,
            "snow:snow_top_layer", new ModIceSnowFeature(NoFeatureConfig::func_214639_a));
	
	/**
	 * The config spec is registered before loadConfig reads snow-common.toml into it; complete
	 * goes on the mod bus, while this instance and an EventHandler go on the Forge bus.
	 */
	public Wintersnow() {
		instance = this;
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.common_config);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::complete);
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(new EventHandler());
		Config.loadConfig(Config.common_config, FMLPaths.CONFIGDIR.get().resolve("snow-common.toml").toString());
	}
		
	/**
	 * Scans Biome's own declared fields and overwrites the first Float whose value equals
	 * func_185353_n() with DateConfig.getBiomeTemperature(biome); the break limits the change to
	 * one field per biome.
	 */
	public void complete(FMLLoadCompleteEvent event) {
		for (Biome biome : BIOMES) {
			// find the float field holding the biome's temperature and overwrite it
			for (Field f : Biome.class.getDeclaredFields()) {
				try {
					f.setAccessible(true);
					// A field of another type fails the instanceof test and is skipped; if
					// func_185353_n() returns 0.8, the first Float field holding 0.8 is the one
					// replaced.
					if (f.get(biome) instanceof Float && f.getFloat(biome) == biome.func_185353_n()) {
						f.setFloat(biome, DateConfig.getBiomeTemperature(biome));
						break;
					}
				} catch (IllegalArgumentException | IllegalAccessException | SecurityException e) {
					// A failing field is printed and the scan moves on to the next field.
					e.printStackTrace();
				}
			}
		}
	}
	
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class RegistryEvents {
		@SubscribeEvent
	    public static void registerFeatures(final RegistryEvent.Register<Feature<?>> event){
			
			// Both initializers run before isWinter is read; outside winter neither the feature
			// nor BIOMES is touched.
			DateConfig.initWinter();
			DateConfig.initSpring();
			
			if (!DateConfig.isWinter) return; 
			
			for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
				// The feature goes into every biome, including those that the filter below keeps
				// out of BIOMES.
				biome.func_203611_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION, Biome.func_222280_a(SNOW_TOP_LAYER, IFeatureConfig.field_202429_e, 
						Placement.field_215022_h, IPlacementConfig.field_202468_e));
				// Only biomes that are not typed HOT, OCEAN or END and are none of the three
				// listed Biomes constants get the temperature rewrite.
				if ((!BiomeDictionary.hasType(biome, BiomeDictionary.Type.HOT) &&
				   (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.OCEAN) &&
				   (biome != Biomes.field_76787_r) &&  		 
				   (!BiomeDictionary.hasType(biome, BiomeDictionary.Type.END) &&
				   (biome != Biomes.field_185440_P) &&
				   (biome != Biomes.field_76778_j))))) {
					BIOMES.add(biome);
				}
			}				
			Wintersnow.LOGGER.info("ModFeatures registered - This is an intended override");
	    }
		
	    @SubscribeEvent
	    public static void registerBlocks(final RegistryEvent.Register<Block> event){
	    	// Each block is assigned to its static field before registerAll, so the fields hold
	    	// the registered instances.
	    	MODSNOW = new ModSnowBlock(Block.Properties.func_200945_a(Material.field_151597_y).func_200944_c().func_200943_b(0.1f).func_200947_a(SoundType.field_185856_i)).setRegistryName(new ResourceLocation("snow:modsnow"));
			MODICE = new ModIceBlock(Block.Properties.func_200945_a(Material.field_151588_w).func_200941_a(0.98f).func_200944_c().func_200943_b(0.5f).func_200947_a(SoundType.field_185853_f)).setRegistryName(new ResourceLocation("snow:modice"));
			MODSNOW_BLOCK = new SnowFullBlock(Block.Properties.func_200945_a(Material.field_151596_z).func_200944_c().func_200943_b(0.2f).func_200947_a(SoundType.field_185856_i)).setRegistryName(new ResourceLocation("snow:modsnow_block"));
			SNOWED_FLOWER = new SnowedFlowerBlock(Block.Properties.func_200945_a(Material.field_151597_y).func_200944_c().func_200943_b(0.1f).func_200947_a(SoundType.field_185856_i)).setRegistryName("snow:snowed_flower");
			event.getRegistry().registerAll(MODSNOW, MODICE, MODSNOW_BLOCK, SNOWED_FLOWER);
			Wintersnow.LOGGER.info("ModBlocks registered");
	    }
	}
}
