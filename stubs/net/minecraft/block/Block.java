// Stand-in for Minecraft's Block, with Forge's additions
package net.minecraft.block;

import java.util.*;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.block.BlockState.IProperty;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.*;
import net.minecraft.world.*;
import net.minecraftforge.common.ToolType;

public class Block {
	protected final Material field_149764_J;
	private final boolean ticksRandomly;
	private final BlockState defaultState;
	private ResourceLocation registryName;

	public Block(Properties properties, IProperty<?>... stateProperties) {
		field_149764_J = properties.material;
		ticksRandomly = properties.ticksRandomly;
		Map<IProperty<?>, Comparable<?>> values = new HashMap<>();
		for (IProperty<?> p : stateProperties) values.put(p, p.values.get(0));
		defaultState = new BlockState(this, values);
	}

	public final BlockState func_176223_P() { return defaultState; }
	public boolean func_149653_t(BlockState state) { return ticksRandomly; }
	public void func_196267_b(BlockState state, World world, BlockPos pos, Random random) {}
	/**
	 * Empty here, unlike Minecraft, which plays the block-break effect for other players.
	 */
	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {}
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) { return true; }
	public IFluidState func_204507_t(BlockState state) { return IFluidState.EMPTY; }
	public boolean func_196253_a(BlockState state, BlockItemUseContext context) { return field_149764_J.func_76222_j(); }
	public ToolType getHarvestTool(BlockState state) { return null; }
	/**
	 * Makes and keeps a new Item for a block that has none, unlike Minecraft, which returns air
	 * for such a block.
	 */
	public Item func_199767_j() { return Item.field_179220_a.computeIfAbsent(this, b -> new Item()); }
	public ResourceLocation getRegistryName() { return registryName; }
	public Block setRegistryName(String name) { return setRegistryName(new ResourceLocation(name)); }

	public Block setRegistryName(ResourceLocation name) { registryName = name; return this; }

	/**
	 * A non-solid material gives an empty shape here, unlike Minecraft's Block, which gives a full
	 * cube whatever the material.
	 */
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return field_149764_J.func_76230_c() ? VoxelShape.FULL : VoxelShape.EMPTY;
	}

	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return field_149764_J.func_76230_c() ? func_220053_a(state, world, pos, context) : VoxelShape.EMPTY;
	}

	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
	}

	/** Whether the shape covers the whole face on that side. */
	public static boolean func_208061_a(VoxelShape shape, Direction side) {
		int a = side.x != 0 ? 0 : side.y != 0 ? 1 : 2;
		for (int i = 0; i < 3; i++) if (i != a && (shape.min[i] > 0 || shape.max[i] < 1)) return false;
		return !shape.isEmpty() && (side.x + side.y + side.z > 0 ? shape.max[a] >= 1 : shape.min[a] <= 0);
	}

	public static boolean func_208062_a(VoxelShape shape) {
		return func_208061_a(shape, Direction.UP) && func_208061_a(shape, Direction.DOWN);
	}

	public static class Properties {
		private final Material material;
		private boolean ticksRandomly;
		private float hardness, slipperiness = 0.6F;
		private SoundType sound;

		private Properties(Material material) { this.material = material; }
		public static Properties func_200945_a(Material material) { return new Properties(material); }

		public Properties func_200944_c() { ticksRandomly = true; return this; }
		public Properties func_200943_b(float hardnessAndResistance) { hardness = hardnessAndResistance; return this; }
		public Properties func_200947_a(SoundType sound) { this.sound = sound; return this; }
		public Properties func_200941_a(float slipperiness) { this.slipperiness = slipperiness; return this; }
	}
}
