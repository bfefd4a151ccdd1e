// Stand-in for Minecraft's ChunkPos
package net.minecraft.util.math;

/**
 * Lacks vanilla's coordinate-based equals and hashCode.
 */
public class ChunkPos {
	public final int field_77276_a, field_77275_b;

	public ChunkPos(int x, int z) { field_77276_a = x; field_77275_b = z; }

	public int func_180334_c() { return field_77276_a << 4; }
	public int func_180333_d() { return field_77275_b << 4; }
	public BlockPos func_206849_h() { return new BlockPos(func_180334_c(), 0, func_180333_d()); }

	public static long func_77272_a(int x, int z) { return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32; }
}
