// Stand-in for Minecraft's SnowyDirtBlock
package net.minecraft.block;

import net.minecraft.block.BlockState.IProperty;

public class SnowyDirtBlock extends Block {
	public static final IProperty<Boolean> field_196382_a = new IProperty<>("snowy", false, true);

	public SnowyDirtBlock(Properties properties) {
		// Snowy is never updated from the block above here, unlike Minecraft.
		super(properties, field_196382_a);
	}
}
