// Stand-in for Minecraft's Feature
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.*;

public abstract class Feature<FC extends IFeatureConfig> {
	/**
	 * Stored but never read here; vanilla's Feature applies it to build a config from serialized
	 * data.
	 */
	private final Function<Dynamic<?>, ? extends FC> configFactory;

	public Feature(Function<Dynamic<?>, ? extends FC> configFactory) { this.configFactory = configFactory; }

	public abstract boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, BlockPos pos, FC config);

	/** Placed once, at the chunk's origin (Placement NOPE). */
	public static class ConfiguredFeature<FC extends IFeatureConfig> {
		public final Feature<FC> field_222737_a;
		public final FC field_222738_b;

		public ConfiguredFeature(Feature<FC> feature, FC config) { field_222737_a = feature; field_222738_b = config; }

		public boolean func_222734_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos origin) {
			return field_222737_a.func_212245_a(world, generator, random, origin, field_222738_b);
		}
	}
}
