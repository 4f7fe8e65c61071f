// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

public class class_2170 {
	public static CommandDispatcher<class_2168> method_9247(String name) {
		// Returns a tree node here, not a LiteralArgumentBuilder.
		return new CommandDispatcher<>(name, null);
	}

	public static CommandDispatcher<class_2168> method_9244(String name, IntegerArgumentType type) {
		return new CommandDispatcher<>(name, type);
	}
}
