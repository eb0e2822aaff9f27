// Stand-in for Minecraft's World: explosions, particles and sounds are recorded, not simulated.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public long time;
	public final Set<List<Integer>> solid = new HashSet<>();
	public final List<class_1309> entities = new ArrayList<>();
	public final List<String> recorded = new ArrayList<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }

	public long method_8510() { return time; }

	/** Walks the segment in steps of 1/10000. */
	public class_3965 method_17742(class_3959 context) {
		class_243 delta = context.end().method_1023(context.start().field_1352, context.start().field_1351, context.start().field_1350);
		// Samples the segment in fixed steps instead of tracing blocks exactly, so a hit lies just
		// inside the solid cell.
		for (int step = 0; step <= 10000; step++) {
			class_243 p = context.start().method_1019(delta.method_1021(step / 10000.0));
			if (solid.contains(List.of((int) Math.floor(p.field_1352), (int) Math.floor(p.field_1351), (int) Math.floor(p.field_1350))))
				return new class_3965(class_239.class_240.field_1332, p);
		}
		return new class_3965(class_239.class_240.field_1333, context.end());
	}

	public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		// Tests the entity's position point, where Minecraft tests its bounding box.
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.method_19538()) && predicate.test(e)).toList();
	}

	public void method_43128(class_1657 player, double x, double y, double z, String sound, String category, float volume, float pitch) {
		recorded.add("sound " + sound + " (" + category + ") at " + new class_243(x, y, z) + ", volume " + volume);
	}

	public enum class_7867 { field_40888 }
}
