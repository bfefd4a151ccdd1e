// Stand-in for Minecraft's Material
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material(false, true); // AIR
	public static final Material field_151586_h = new Material(false, true); // WATER
	public static final Material field_151585_k = new Material(false, false); // PLANTS
	public static final Material field_151597_y = new Material(false, true); // SNOW (layers)
	public static final Material field_151596_z = new Material(true, false); // SNOW_BLOCK
	public static final Material field_151588_w = new Material(true, false); // ICE
	public static final Material field_151578_c = new Material(true, false); // EARTH
	public static final Material field_151576_e = new Material(true, false); // ROCK
	public static final Material field_151575_d = new Material(true, false); // WOOD
	public static final Material field_151584_j = new Material(true, false); // LEAVES

	/**
	 * Only two of vanilla Material's flags; liquid, solidity, opacity and push reaction are
	 * absent.
	 */
	private final boolean blocksMovement, replaceable;

	private Material(boolean blocksMovement, boolean replaceable) { this.blocksMovement = blocksMovement; this.replaceable = replaceable; }

	public boolean func_76230_c() { return blocksMovement; }
	public boolean func_76222_j() { return replaceable; }
}
