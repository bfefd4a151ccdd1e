// Stand-in for Minecraft's VoxelShape
package net.minecraft.util.math.shapes;

/**
 * One box only here; Minecraft's shapes can combine many boxes.
 */
public class VoxelShape {
	public static final VoxelShape EMPTY = new VoxelShape(0, 0, 0, 0, 0, 0);
	public static final VoxelShape FULL = new VoxelShape(0, 0, 0, 1, 1, 1);

	public final double[] min, max;

	public VoxelShape(double x1, double y1, double z1, double x2, double y2, double z2) {
		min = new double[] {x1, y1, z1};
		max = new double[] {x2, y2, z2};
	}

	public boolean isEmpty() {
		return min[0] >= max[0] || min[1] >= max[1] || min[2] >= max[2];
	}
}
