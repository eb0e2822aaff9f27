// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	private final class_8109 damageSources = new class_8109();

	public class_3218() { super(false); }

	public class_8109 method_48963() { return damageSources; }

	/**
	 * Ignores the entity, behavior and source type arguments and keeps only the position, power
	 * and fire flag.
	 */
	public void method_55117(Object entity, class_1282 source, Object behavior, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
		recorded.add("explosion at " + new class_243(x, y, z) + ", power " + power + ", fire " + createFire);
	}

	public void method_65096(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		recorded.add(count + " " + particle + " particles at " + new class_243(x, y, z));
	}
}
