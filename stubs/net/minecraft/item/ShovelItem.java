// Stand-in for Minecraft's ShovelItem
package net.minecraft.item;

public class ShovelItem extends Item {
}
