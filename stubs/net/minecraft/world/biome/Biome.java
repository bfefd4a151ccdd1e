// Stand-in for Minecraft's Biome
package net.minecraft.world.biome;

import java.util.*;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.*;
import net.minecraft.world.gen.feature.Feature.ConfiguredFeature;
import net.minecraft.world.gen.placement.*;

public class Biome {
	private float temperature; // its only float field: the mod overwrites it by reflection
	private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?>>> features = new EnumMap<>(GenerationStage.Decoration.class);

	public Biome(float temperature) {
		this.temperature = temperature;
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) features.put(stage, new ArrayList<>());
	}

	public float func_185353_n() { return temperature; }
	public float func_180626_a(BlockPos pos) { return temperature; }
	/**
	 * The position is ignored here; Minecraft lowers the temperature at heights above sea level.
	 */
	public float func_225486_c(BlockPos pos) { return temperature; }
	public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?> feature) { features.get(stage).add(feature); }
	public List<ConfiguredFeature<?>> func_203607_a(GenerationStage.Decoration stage) { return features.get(stage); }

	public static <FC extends IFeatureConfig> ConfiguredFeature<FC> func_222280_a(Feature<FC> feature, FC config, Placement placement, IPlacementConfig placementConfig) {
		// The placement is dropped here, where Minecraft wraps the feature with it.
		return new ConfiguredFeature<>(feature, config);
	}
}
