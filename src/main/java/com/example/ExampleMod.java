/*
 * Registers a /voxelfall command whose height and radius subcommands set two shared static limits.
 * At the end of every server tick it walks each world's players and passes every block position in
 * a box around each player to PhysicsHandler.fallBlockIfUnsupported. Both limits start at 32 and
 * are shared by all worlds and players. They are read fresh on each tick, so a command takes
 * effect on the next tick.
 */
package com.example;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1923;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExampleMod implements ModInitializer {
	public static final String MOD_ID = "voxelfall";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Horizontal reach in blocks on each side of the player's X and Z; the radius command accepts
	 * 1 to 128.
	 */
	private static int RADIUS = 32;  // ← можно поменять по желанию
	/**
	 * Vertical reach in blocks above and below the player's Y; the height command accepts 1 to
	 * 255.
	 */
	private static int HEIGHT = 32;

	@Override
	public void onInitialize() {
		LOGGER.info("VoxelFall initialized!");

		// Brigadier rejects values outside the integer ranges before the executes lambdas run, and
		// returning 1 reports one success.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				dispatcher.register(class_2170.method_9247("voxelfall")
						.then(class_2170.method_9247("height")
								.then(class_2170.method_9244("value", IntegerArgumentType.integer(1, 255))
										.executes(ctx -> {
											int value = IntegerArgumentType.getInteger(ctx, "value");
											HEIGHT = value;
											ctx.getSource().method_9226(() -> class_2561.method_43470("§aVoxelFall HEIGHT установлен на " + value), true);
											return 1;
										})
								)
						)
						.then(class_2170.method_9247("radius")
								.then(class_2170.method_9244("value", IntegerArgumentType.integer(1, 128))
										.executes(ctx -> {
											int value = IntegerArgumentType.getInteger(ctx, "value");
											RADIUS = value;
											ctx.getSource().method_9226(() -> class_2561.method_43470("§aVoxelFall RADIUS установлен на " + value), true);
											return 1;
										})
								)
						)
				)
		);


		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (class_3218 world : server.method_3738()) {
				for (class_1657 player : world.method_18456()) {
					// With both limits at 32 this means up to 65 × 65 × 65 = 274,625 calls per
					// player per tick, fewer where the world's Y bounds clip the range.
					tickLoadedChunksAroundPlayer(world, player);
				}
			}
		});
	}

	private void tickLoadedChunksAroundPlayer(class_3218 world, class_1657 player) {
		class_1923 playerChunkPos = new class_1923(player.method_24515());
		// Ceiling division turns the block radius into a radius in 16-block columns: RADIUS 32
		// gives 47 / 16 = 2, a 5 by 5 grid, and RADIUS 33 gives 3.
		int chunkRadius = (RADIUS + 15) / 16;

		for (int dx = -chunkRadius; dx <= chunkRadius; dx++) {
			for (int dz = -chunkRadius; dz <= chunkRadius; dz++) {
				// Columns for which method_8497 returns null are skipped without reading any
				// block.
				if (world.method_8497(playerChunkPos.field_9181 + dx, playerChunkPos.field_9180 + dz) == null)
					continue;

				// Local bounds clip the box to this column. With the player at X 40 and RADIUS 32,
				// the column based at X 0 gets startX max(0, 8) = 8 and endX min(15, 72) = 15.
				// When start exceeds end, the loops do nothing.
				int startX = Math.max(0, player.method_24515().method_10263() - RADIUS - (playerChunkPos.field_9181 + dx) * 16);
				int endX = Math.min(15, player.method_24515().method_10263() + RADIUS - (playerChunkPos.field_9181 + dx) * 16);

				int startZ = Math.max(0, player.method_24515().method_10260() - RADIUS - (playerChunkPos.field_9180 + dz) * 16);
				int endZ = Math.min(15, player.method_24515().method_10260() + RADIUS - (playerChunkPos.field_9180 + dz) * 16);

				for (int x = startX; x <= endX; x++) {
					// Y runs from HEIGHT below to HEIGHT above the player, clamped to
					// method_31607() and method_31600() - 1.
					for (int y = Math.max(world.method_31607(), player.method_24515().method_10264() - HEIGHT); y <= Math.min(world.method_31600() - 1, player.method_24515().method_10264() + HEIGHT); y++) {
						for (int z = startZ; z <= endZ; z++) {
							class_2338 pos = new class_2338(
									(playerChunkPos.field_9181 + dx) * 16 + x,
									y,
									(playerChunkPos.field_9180 + dz) * 16 + z
							);

							PhysicsHandler.fallBlockIfUnsupported(world, pos);
						}
					}
				}
			}
		}
	}
}
