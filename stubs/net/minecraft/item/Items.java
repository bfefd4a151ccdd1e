// Stand-in for Minecraft's Items
package net.minecraft.item;

import net.minecraft.block.Blocks;

public class Items {
	public static final Item field_151126_ay = new Item(); // SNOWBALL
	public static final Item field_221768_ct = Blocks.field_150433_aE.func_199767_j(); // SNOW
	public static final Item field_221772_cv = Blocks.field_196604_cC.func_199767_j(); // SNOW_BLOCK
}
