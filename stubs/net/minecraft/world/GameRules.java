// Stand-in for Minecraft's GameRules
package net.minecraft.world;

import java.util.*;

public class GameRules {
	public static final String field_223603_f = "doTileDrops";

	/**
	 * Only doTileDrops is preset here.
	 */
	public final Map<String, Boolean> rules = new HashMap<>(Collections.singletonMap(field_223603_f, true));

	public boolean func_223586_b(String key) { return rules.get(key); }
}
