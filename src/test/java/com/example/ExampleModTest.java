/*
 * Feeds a scripted console session to the stubbed server through standard input and compares
 * everything printed to standard output with one expected transcript.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class ExampleModTest {
	@Test
	public void consoleRunsTheMod() throws Exception {
		// Must be set before main runs, because main's console reads System.in when it starts.
		System.setIn(new ByteArrayInputStream(("voxelfall radius 4\nvoxelfall height 8\nvoxelfall height 0\nplayer 0 4 0\n"
				+ "setblock 2 -5 0 stone\nsetblock 2 -4 0 stone\nsetblock 3 -4 0 stone\nsetblock 0 0 2 sand\nsetblock 0 1 2 stone\n"
				+ "setblock 1 10 1 stone\nsetblock -3 -2 0 stone\nsetblock 6 4 0 stone\ntick\nvoxelfall radius 8\ntick\n").getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		MinecraftServer.main(new String[0]);
		// A height of 0 fails the 1..255 range check; the block at 6 4 0 appears only after the
		// second tick, once the radius is 8.
		assertEquals("[main] INFO voxelfall - VoxelFall initialized!\n§aVoxelFall RADIUS установлен на 4\n"
				+ "§aVoxelFall HEIGHT установлен на 8\nError: 0 is not in 1..255\n"
				+ "block at -3 -2 0 falls at -0.05\nblock at 1 10 1 falls at -0.05\n"
				+ "§aVoxelFall RADIUS установлен на 8\nblock at 6 4 0 falls at -0.05\n", out.toString(StandardCharsets.UTF_8));
	}
}
