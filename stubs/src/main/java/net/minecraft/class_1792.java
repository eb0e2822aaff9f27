// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
	public final class_5321<class_1792> key;
	public final int maxCount;

	public class_1792(class_1793 settings) { key = settings.key; maxCount = settings.maxCount; }

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }

	public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> textConsumer, class_1836 type) {}

	/**
	 * Always false in this stub, where Minecraft's default gives true for an enchanted stack.
	 */
	public boolean method_7886(class_1799 stack) { return false; }

	public class_1799 method_7854() { return new class_1799(this); }

	public static class class_1793 {
		private class_5321<class_1792> key;
		private int maxCount = 64;

		public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }

		public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
	}

	public interface class_9635 {}
}
