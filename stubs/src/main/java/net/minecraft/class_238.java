// Stand-in for Minecraft's Box between two corners.
package net.minecraft;

public record class_238(class_243 a, class_243 b) {
	public boolean contains(class_243 p) {
		return within(p.field_1352, a.field_1352, b.field_1352) && within(p.field_1351, a.field_1351, b.field_1351) && within(p.field_1350, a.field_1350, b.field_1350);
	}

	/**
	 * Inclusive at both ends, where Minecraft's Box excludes each maximum.
	 */
	private static boolean within(double v, double e, double f) { return v >= Math.min(e, f) && v <= Math.max(e, f); }
}
