// Stand-in for Minecraft's Direction.
package net.minecraft;

public record class_2350(int x, int z) {
	/**
	 * Only four horizontal directions; no up or down.
	 */
	public static final class_2350 field_11043 = new class_2350(0, -1), field_11035 = new class_2350(0, 1),
			field_11034 = new class_2350(1, 0), field_11039 = new class_2350(-1, 0);
}
