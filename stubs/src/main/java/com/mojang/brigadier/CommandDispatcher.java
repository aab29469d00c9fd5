// Stand-in for Brigadier (com.mojang.brigadier): runs a typed line through the registered literals.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		List<LiteralArgumentBuilder<S>> children = roots;
		LiteralArgumentBuilder<S> node = null;
		int cursor = 0;
		// Only literal words split on single spaces are matched, whereas real Brigadier also
		// parses typed argument nodes such as integers and strings.
		for (String word : input.split(" ", -1)) {
			LiteralArgumentBuilder<S> next = null;
			for (LiteralArgumentBuilder<S> child : children)
				if (child.literal.equals(word) && child.requirement.test(source))
					next = child;
			if (next == null)
				throw new CommandSyntaxException(node == null ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command", cursor);
			node = next;
			children = node.children;
			cursor += word.length() + 1;
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error", input.length());
		return node.command.run(new CommandContext<>(source, Map.of()));
	}
}
