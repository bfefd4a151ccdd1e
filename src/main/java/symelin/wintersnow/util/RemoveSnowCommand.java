/*
 * Registers the removeSnow command. Running it sets EventHandler.should_remove_snow, so later
 * chunk saves strip mod snow from warm columns, and it sends the commands.removesnow message back
 * to the source.
 */
package symelin.wintersnow.util;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.util.text.TranslationTextComponent;

public class RemoveSnowCommand {

	public static void register(CommandDispatcher<CommandSource> dispatcher) {

		dispatcher.register(Commands.func_197057_a("removeSnow")
			.requires(source -> source.func_197034_c(2))
        	.executes((command) -> {
        		// Nothing here clears the flag. It stays set until EventHandler.ServerStarting
        		// resets it.
        		EventHandler.should_remove_snow = true;

        		command.getSource().func_197030_a(new TranslationTextComponent("commands.removesnow"), true);
        		return 0;
        	}));
	}
}
