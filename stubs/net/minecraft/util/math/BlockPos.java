// Stand-in for Minecraft's BlockPos and its MutableBlockPos
package net.minecraft.util.math;

import net.minecraft.util.Direction;

/**
 * No equals or hashCode, so two positions with equal coordinates differ as keys; vanilla compares
 * coordinates.
 */
public class BlockPos {
	protected int x, y, z;

	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public int func_177958_n() { return x; }
	public int func_177956_o() { return y; }
	public int func_177952_p() { return z; }
	public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos func_177984_a() { return func_177981_b(1); }
	public BlockPos func_177981_b(int n) { return func_177982_a(0, n, 0); }
	public BlockPos func_177977_b() { return func_177979_c(1); }
	public BlockPos func_177979_c(int n) { return func_177982_a(0, -n, 0); }
	public BlockPos func_177978_c() { return func_177982_a(0, 0, -1); }
	public BlockPos func_177968_d() { return func_177982_a(0, 0, 1); }
	public BlockPos func_177976_e() { return func_177982_a(-1, 0, 0); }
	public BlockPos func_177974_f() { return func_177982_a(1, 0, 0); }
	public BlockPos func_185334_h() { return func_177982_a(0, 0, 0); }
	public long func_218275_a() { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF); }

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() { super(0, 0, 0); }

		public MutableBlockPos func_181079_c(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		public MutableBlockPos func_189533_g(BlockPos pos) { return func_181079_c(pos.x, pos.y, pos.z); }
		public MutableBlockPos func_189536_c(Direction d) { return func_189534_c(d, 1); }
		public MutableBlockPos func_189534_c(Direction d, int n) { return func_181079_c(x + d.x * n, y + d.y * n, z + d.z * n); }
	}
}
