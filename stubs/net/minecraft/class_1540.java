// Stand-in for Minecraft's FallingBlockEntity; it does not move.
package net.minecraft;

public class class_1540 {
	public class_2338 pos;
	public int field_7192;

	public static class_1540 method_40005(class_3218 world, class_2338 pos, class_2680 state) {
		class_1540 entity = new class_1540();
		entity.pos = pos;
		world.entities.add(entity);
		return entity;
	}

	/**
	 * Prints instead of setting velocity; x and z are ignored.
	 */
	public void method_18800(double x, double y, double z) {
		System.out.println("block at " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260() + " falls at " + y);
	}
}
