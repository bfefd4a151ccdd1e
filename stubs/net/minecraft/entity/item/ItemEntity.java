// Stand-in for Minecraft's ItemEntity
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity {
	private final ItemStack stack;
	private int pickupDelay;

	/**
	 * World and position are ignored here.
	 */
	public ItemEntity(World world, double x, double y, double z, ItemStack stack) { this.stack = stack; }

	public void func_174869_p() { pickupDelay = 10; }
	public ItemStack func_92059_d() { return stack; }
}
