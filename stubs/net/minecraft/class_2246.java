// Stand-in for Minecraft's Blocks, and the console's names for them.
package net.minecraft;

import java.util.Map;

public class class_2246 {
	public static final class_2248 field_10124 = new class_2248(), field_10340 = new class_2248(),
			field_10102 = new class_2248(), field_10255 = new class_2248(), field_10036 = new class_2248();
	public static final Map<String, class_2248> NAMES = Map.of("air", field_10124, "stone", field_10340,
			"sand", field_10102, "gravel", field_10255, "fire", field_10036);
}
