/*
 * Registers a "weatherstrength" command, gated by func_197034_c(2), whose "set" branch takes an
 * integer 0–100 and whose "get" branch reports a percentage. Set writes into the world's info and
 * EventHandler's static fields; get reads a world field back.
 */
package symelin.wintersnow.util;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.storage.WorldInfo;

public class WeatherstrengthCommand {

	public static void register (CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(
				Commands.func_197057_a("weatherstrength")
				.requires(p -> p.func_197034_c(2))
				.then(Commands.func_197057_a("set")
						.then(Commands.func_197056_a("strength", IntegerArgumentType.integer(0, 100))
								.executes(p -> WeatherstrengthCommand.set(p.getSource(), IntegerArgumentType.getInteger(p, "strength")))))
				.then(Commands.func_197057_a("get")
						.executes(p -> WeatherstrengthCommand.sendCurrentStrength(p.getSource())))
		);
	}
	
	private static int set (CommandSource source, int strength) {
		WorldInfo info = source.func_197023_e().func_72912_H();
		
		// Zero takes its own path, which leaves EventHandler.downfallStrength at its previous
		// value.
		if (strength == 0) {
			info.func_76084_b(false);
			info.func_76069_a(false);
			info.func_76080_g(0);
			info.func_76090_f(0);
			info.func_176142_i(6000);
		} else {
			// The percentage becomes a fraction, e.g. 40 gives 0.4F.
			EventHandler.downfallStrength = strength / 100.0F;
			// The info is rewritten only when func_76083_p() is at most 1 or func_76059_o() is
			// false; otherwise its values are kept.
			if (info.func_76083_p() <= 1 || !info.func_76059_o()) {
				info.func_176142_i(0);
				info.func_76084_b(true);
				info.func_76069_a(false);
				info.func_76080_g(6000);
				info.func_76090_f(6000);
			}
		}
		
		EventHandler.exactStrength = source.func_197023_e().field_73004_o;
				
		source.func_197030_a(new TranslationTextComponent("commands.weatherstrength.set", strength), true);
		return strength;
	}
	
	private static int sendCurrentStrength (CommandSource source) {
		// The cast truncates, e.g. 0.456 gives 45.
		int strength = (int) (source.func_197023_e().field_73004_o * 100);
		
		if (source.func_197023_e().func_72911_I()) // if thunderstorm, 100% strength
			strength = 100;
		
		source.func_197030_a(new TranslationTextComponent("commands.weatherstrength.get", strength), true);
		return strength;
	}
}
