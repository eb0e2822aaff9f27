// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 {
	public class_243 pos;
	public float health;

	public class_1309(class_243 pos, float health) { this.pos = pos; this.health = health; }

	public boolean method_5805() { return health > 0; }

	public class_243 method_19538() { return pos; }

	/**
	 * Subtracts the amount as given, while Minecraft's damage also applies armor and the hurt
	 * cooldown.
	 */
	public void method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; }
}
