// Stand-in for Minecraft's ItemStack
package net.minecraft.item;

import java.util.*;

import net.minecraft.block.Block;

public class ItemStack {
	private final Item item;
	/**
	 * Fixed here; vanilla stack counts can change.
	 */
	private final int count;
	/** The enchantments, as texts such as {id:"minecraft:silk_touch",lvl:1s}. */
	public final List<String> enchantments = new ArrayList<>();

	public ItemStack(Block block) { this(block.func_199767_j(), 1); }
	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public Item func_77973_b() { return item; }
	public int func_190916_E() { return count; }
	public List<String> func_77986_q() { return enchantments; }
}
