// Stand-in for Brigadier's CommandDispatcher
package com.mojang.brigadier;

import java.util.*;

import com.mojang.brigadier.builder.ArgumentBuilder;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) { root.then(command); }

	/** Nodes the source may not use are not there for it. */
	public int execute(String input, S source) throws CommandSyntaxException {
		CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command, see below for error");
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S> node = root;
		for (String word : input.trim().split(" +")) {
			ArgumentBuilder<S> next = null;
			CommandSyntaxException error = unknown;
			// Takes the first child, in registration order, that accepts the word, unlike
			// Brigadier, which prefers a matching literal over arguments.
			for (ArgumentBuilder<S> child : node.children) {
				if (!child.requirement.test(source)) continue;
				if (child.type == null) {
					if (child.name.equals(word)) next = child;
				} else try {
					context.arguments.put(child.name, child.type.parse(word));
					next = child;
				} catch (CommandSyntaxException e) {
					error = e;
				}
				if (next != null) break;
			}
			if (next == null) throw error;
			node = next;
		}
		if (node.command == null) throw unknown;
		return node.command.applyAsInt(context);
	}

	public static class CommandContext<S> {
		private final S source;
		public final Map<String, Object> arguments = new HashMap<>();

		public CommandContext(S source) { this.source = source; }

		public S getSource() { return source; }
		public <V> V getArgument(String name, Class<V> type) { return type.cast(arguments.get(name)); }
	}

	public static class CommandSyntaxException extends Exception {
		public CommandSyntaxException(String message) {
			super(message);
		}
	}
}
