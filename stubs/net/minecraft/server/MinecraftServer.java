// Stand-in for Minecraft's server, with a console that starts the mod as Fabric Loader does.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.List;
import java.util.Scanner;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

public class MinecraftServer {
	private final class_3218 world = new class_3218();

	public List<class_3218> method_3738() {
		return List.of(world);
	}

	public static void main(String[] args) throws Exception {
		// Reads only the first quoted value after the first "main" key, so "main": ["a.B"] gives
		// a.B; Fabric Loader loads every listed entrypoint.
		String main = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
				.split("\"main\"")[1].split("\"")[1];
		((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();

		CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>(null, null);
		CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, null));

		MinecraftServer server = new MinecraftServer();
		class_2168 console = new class_2168();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.trim().split(" +");
			try {
				switch (words[0]) {
					case "player" -> server.world.players.add(new class_1657(pos(words)));
					case "setblock" -> server.world.method_8501(pos(words), class_2246.NAMES.get(words[4]).method_9564());
					// Ticks only on a tick line, not on a timer.
					case "tick" -> ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(server));
					default -> dispatcher.execute(line, console);
				}
			} catch (RuntimeException e) {
				System.out.println("Error: " + e.getMessage());
			}
		}
	}

	private static class_2338 pos(String[] words) {
		return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}
}
