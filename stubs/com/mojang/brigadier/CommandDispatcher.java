// Stand-in for Brigadier's CommandDispatcher and its tree's nodes.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
	public record Context<S>(S getSource, Map<String, Integer> arguments) {}

	private final String name;
	private final IntegerArgumentType type;
	private final List<CommandDispatcher<S>> children = new ArrayList<>();
	private ToIntFunction<Context<S>> command;

	public CommandDispatcher(String name, IntegerArgumentType type) {
		this.name = name;
		this.type = type;
	}

	public CommandDispatcher<S> then(CommandDispatcher<S> child) {
		register(child);
		return this;
	}

	public CommandDispatcher<S> executes(ToIntFunction<Context<S>> command) {
		this.command = command;
		return this;
	}

	public void register(CommandDispatcher<S> child) {
		children.add(child);
	}

	public int execute(String input, S source) {
		Map<String, Integer> arguments = new HashMap<>();
		CommandDispatcher<S> node = this;
		for (String word : input.trim().split(" +")) {
			// The first child whose name equals the word, or any argument child, is taken with no
			// backtracking; unknown input throws IllegalArgumentException here, where Brigadier
			// throws CommandSyntaxException.
			node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("Unknown word: " + word));
			if (node.type != null)
				arguments.put(node.name, node.type.parse(word));
		}
		if (node.command == null)
			throw new IllegalArgumentException("Incomplete command");
		return node.command.applyAsInt(new Context<>(source, arguments));
	}
}
