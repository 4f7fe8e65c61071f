// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_3218 {
	public final List<class_1657> players = new ArrayList<>();
	public final List<class_1540> entities = new ArrayList<>();
	private final Map<List<Integer>, Map<class_2338, class_2680>> chunks = new HashMap<>();

	public List<class_1657> method_18456() {
		return players;
	}

	public int method_31607() {
		// A fixed bottom height; Minecraft takes it from the dimension.
		return -64;
	}

	public int method_31600() {
		return 320;
	}

	public Map<class_2338, class_2680> method_8497(int chunkX, int chunkZ) {
		return chunks.get(List.of(chunkX, chunkZ));
	}

	private Map<class_2338, class_2680> chunk(class_2338 pos) {
		class_1923 chunkPos = new class_1923(pos);
		return chunks.computeIfAbsent(List.of(chunkPos.field_9181, chunkPos.field_9180), key -> new HashMap<>());
	}

	public class_2680 method_8320(class_2338 pos) {
		return chunk(pos).getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public void method_8501(class_2338 pos, class_2680 state) {
		chunk(pos).put(pos, state);
	}

	public List<class_1540> method_8390(Class<class_1540> type, class_238 box, Predicate<class_1540> filter) {
		// Matches by exact spawn position, not by box intersection, and ignores the entity class.
		return entities.stream().filter(entity -> entity.pos.equals(box.pos()) && filter.test(entity)).toList();
	}
}
