// Stand-in for Minecraft's WorldInfo
package net.minecraft.world.storage;

/**
 * Keeps only weather and day time, in memory; vanilla also saves them.
 */
public class WorldInfo {
	private long dayTime;
	private boolean raining, thundering;
	private int rainTime, thunderTime, clearWeatherTime;

	public boolean func_76059_o() { return raining; }
	public void func_76084_b(boolean b) { raining = b; }
	public int func_76083_p() { return rainTime; }
	public void func_76080_g(int t) { rainTime = t; }
	public boolean func_76061_m() { return thundering; }
	public void func_76069_a(boolean b) { thundering = b; }
	public int func_76071_n() { return thunderTime; }
	public void func_76090_f(int t) { thunderTime = t; }
	public int func_176133_A() { return clearWeatherTime; }
	public void func_176142_i(int t) { clearWeatherTime = t; }
	public long func_76073_f() { return dayTime; }
	public void func_76068_b(long t) { dayTime = t; }
}
