// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

public class class_1799 {
	public final class_1792 item;
	/**
	 * Holds only this stack's own components, while Minecraft's stack also falls back to the
	 * item's defaults.
	 */
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) { this.item = item; }

	@SuppressWarnings("unchecked")
	public <T> T method_58695(class_9331<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }

	public <T> void method_57368(class_9331<T> type, T fallback, UnaryOperator<T> op) { components.put(type, op.apply(method_58695(type, fallback))); }
}
