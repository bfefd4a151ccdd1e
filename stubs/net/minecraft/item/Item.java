// Stand-in for Minecraft's Item
package net.minecraft.item;

import java.util.*;

import net.minecraft.block.Block;

public class Item {
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
}
