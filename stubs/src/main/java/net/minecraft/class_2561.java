// Stand-in for Minecraft's Text.
package net.minecraft;

public record class_2561(String text, boolean translatable, String formatting) {
	public static class_2561 method_43470(String text) { return new class_2561(text, false, null); }

	public static class_2561 method_43471(String key) { return new class_2561(key, true, null); }

	/**
	 * Replaces any earlier formatting, where Minecraft's formatted adds to the style.
	 */
	public class_2561 method_27692(String formatting) { return new class_2561(text, translatable, formatting); }
}
