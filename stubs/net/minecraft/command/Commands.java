// Stand-in for Minecraft's Commands
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.CommandDispatcher.CommandSyntaxException;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	public static ArgumentBuilder<CommandSource> func_197057_a(String name) { return new ArgumentBuilder<>(name, null); }
	public static ArgumentBuilder<CommandSource> func_197056_a(String name, IntegerArgumentType type) { return new ArgumentBuilder<>(name, type); }
	public CommandDispatcher<CommandSource> func_197054_a() { return dispatcher; }

	public int func_197059_a(CommandSource source, String command) {
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.func_197021_a(e::getMessage);
			// Echoes the whole command, where Minecraft shows at most ten characters before the
			// error position.
			source.func_197021_a(() -> command + "<--[HERE]");
			return 0;
		}
	}
}
