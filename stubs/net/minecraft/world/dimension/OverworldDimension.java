// Stand-in for Minecraft's OverworldDimension
package net.minecraft.world.dimension;

public class OverworldDimension extends Dimension {
}
