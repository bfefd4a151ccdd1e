// Stand-in for Minecraft's Blocks
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.IFluidState;
import net.minecraft.tags.FluidTags;

public class Blocks {
	public static final Block field_150350_a = block(Material.field_151579_a); // AIR
	public static final Block field_201940_ji = block(Material.field_151579_a); // VOID_AIR
	public static final Block field_150346_d = block(Material.field_151578_c); // DIRT
	/**
	 * Grass here never ticks randomly, unlike Minecraft's grass, which spreads and decays on
	 * random ticks.
	 */
	public static final Block field_196658_i = new SnowyDirtBlock(props(Material.field_151578_c)); // GRASS_BLOCK
	public static final Block field_185774_da = block(Material.field_151578_c); // GRASS_PATH
	public static final Block field_150433_aE = new SnowBlock(props(Material.field_151597_y)); // SNOW
	public static final Block field_196604_cC = block(Material.field_151596_z); // SNOW_BLOCK
	public static final Block field_150432_aD = new IceBlock(props(Material.field_151588_w)); // ICE
	public static final Block field_150357_h = block(Material.field_151576_e); // BEDROCK
	public static final Block field_196637_U = block(Material.field_151575_d); // ACACIA_WOOD
	public static final Block field_150355_j = new Block(props(Material.field_151586_h)) { // WATER, a source
		@Override
		public IFluidState func_204507_t(BlockState state) { return new IFluidState(FluidTags.field_206959_a, 8); }
	};

	private static Block.Properties props(Material material) { return Block.Properties.func_200945_a(material); }
	private static Block block(Material material) { return new Block(props(material)); }
}
