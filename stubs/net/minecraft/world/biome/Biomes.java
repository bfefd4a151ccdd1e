// Stand-in for Minecraft's Biomes
package net.minecraft.world.biome;

import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds nine vanilla biomes only, each built from a temperature alone.
 */
public class Biomes {
	public static final Biome field_76771_b = register("ocean", 0.5F);
	public static final Biome field_76772_c = register("plains", 0.8F);
	public static final Biome field_76769_d = register("desert", 2.0F);
	public static final Biome field_76778_j = register("nether", 2.0F);
	public static final Biome field_76779_k = register("the_end", 0.5F);
	public static final Biome field_76776_l = register("frozen_ocean", 0.0F);
	public static final Biome field_76774_n = register("snowy_tundra", 0.0F);
	public static final Biome field_76787_r = register("beach", 0.8F);
	public static final Biome field_185440_P = register("the_void", 0.5F);

	private static Biome register(String id, float temperature) { return Registry.func_218325_a(ForgeRegistries.BIOMES, id, new Biome(temperature)); }
}
