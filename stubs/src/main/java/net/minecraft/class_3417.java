// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
	/**
	 * Plain id strings, not Minecraft's sound event objects.
	 */
	public static final String field_14865 = "minecraft:entity.lightning_bolt.thunder", field_14956 = "minecraft:entity.lightning_bolt.impact";
}
