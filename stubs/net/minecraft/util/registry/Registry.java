// Stand-in for Minecraft's Registry, serving as Forge's registries too
package net.minecraft.util.registry;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.Feature;

public class Registry<T> {
	public static final Registry<Feature<?>> field_218379_q = new Registry<>();
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T func_218325_a(Registry<V> registry, String id, T value) {
		registry.entries.put(new ResourceLocation(id), value);
		return value;
	}

	/** Forge's, for blocks. */
	@SafeVarargs
	public final void registerAll(T... values) {
		// Casts each value to Block for its name, unlike Forge's registry, which takes any entry
		// type.
		for (T value : values) entries.put(((Block) value).getRegistryName(), value);
	}

	public Collection<T> getValues() { return entries.values(); }
	public T getValue(ResourceLocation id) { return entries.get(id); }
}
