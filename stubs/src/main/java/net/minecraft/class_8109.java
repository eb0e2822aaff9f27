// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
	private final class_1282 lightningBolt = new class_1282();

	public class_1282 method_48809() { return lightningBolt; }
}
