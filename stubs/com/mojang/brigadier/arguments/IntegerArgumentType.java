// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher;

public record IntegerArgumentType(int min, int max) {
	public static IntegerArgumentType integer(int min, int max) {
		return new IntegerArgumentType(min, max);
	}

	public static int getInteger(CommandDispatcher.Context<?> context, String name) {
		return context.arguments().get(name);
	}

	public int parse(String word) {
		int value = Integer.parseInt(word);
		if (value < min || value > max)
			throw new IllegalArgumentException(value + " is not in " + min + ".." + max);
		return value;
	}
}
