// Stand-in for Forge's ForgeRegistries
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;

/**
 * Plain vanilla Registry fields here, not Forge's IForgeRegistry.
 */
public class ForgeRegistries {
	public static final Registry<Block> BLOCKS = new Registry<>();
	public static final Registry<Biome> BIOMES = new Registry<>();
	public static final Registry<Feature<?>> FEATURES = Registry.field_218379_q;
}
