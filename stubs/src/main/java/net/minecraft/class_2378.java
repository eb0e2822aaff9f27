// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_2960, T> values = new HashMap<>();

	/**
	 * There is no freeze check here, unlike Minecraft, which rejects registration into a frozen
	 * registry.
	 */
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		if (registry.values.putIfAbsent(key.id(), value) != null) throw new IllegalStateException("Already registered: " + key.id());
		return value;
	}

	public T get(class_2960 id) { return values.get(id); }
}
