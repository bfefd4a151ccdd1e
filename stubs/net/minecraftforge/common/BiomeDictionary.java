// Stand-in for Forge's BiomeDictionary: a type for each vanilla biome that has one here
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;

public class BiomeDictionary {
	public enum Type { HOT, OCEAN, END }

	private static final Map<Biome, Type> TYPES = new HashMap<>();

	static {
		TYPES.put(Biomes.field_76771_b, Type.OCEAN);
		TYPES.put(Biomes.field_76776_l, Type.OCEAN);
		TYPES.put(Biomes.field_76769_d, Type.HOT);
		TYPES.put(Biomes.field_76778_j, Type.HOT);
		TYPES.put(Biomes.field_76779_k, Type.END);
	}

	public static boolean hasType(Biome biome, Type type) { return TYPES.get(biome) == type; }
}
