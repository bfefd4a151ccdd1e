// Stand-in for Minecraft's BlockState
package net.minecraft.block;

import java.util.*;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.*;

public class BlockState {
	private final Block block;
	private final Map<IProperty<?>, Comparable<?>> values;

	BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) { this.block = block; this.values = values; }

	public Block func_177230_c() { return block; }
	public boolean func_196959_b(IProperty<?> property) { return values.containsKey(property); }
	public Material func_185904_a() { return block.field_149764_J; }
	public IFluidState func_204520_s() { return block.func_204507_t(this); }
	public boolean func_196955_c(IWorldReader world, BlockPos pos) { return block.func_196260_a(this, world, pos); }
	/**
	 * Passes a null selection context, where Minecraft passes its dummy context.
	 */
	public VoxelShape func_196952_d(IBlockReader world, BlockPos pos) { return block.func_220071_b(this, world, pos, null); }
	public VoxelShape func_196951_e(IBlockReader world, BlockPos pos) { return block.func_220053_a(this, world, pos, null); }

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
		if (!values.containsKey(property) || !property.values.contains(value)) throw new IllegalArgumentException("Cannot set " + property + " to " + value);
		Map<IProperty<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	@Override
	public boolean equals(Object o) {
		// States are new objects compared by value here, unlike Minecraft, where each state is one
		// shared instance.
		return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
	}

	@Override
	public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

	/** A property, such as IntegerProperty: its values, the first the default. */
	public static class IProperty<T extends Comparable<T>> {
		private final String name;
		public final List<T> values;

		@SafeVarargs
		public IProperty(String name, T... values) { this.name = name; this.values = Arrays.asList(values); }

		@Override
		public String toString() { return name; }
	}
}
