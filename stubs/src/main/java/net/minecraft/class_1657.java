// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	public float yaw, pitch;
	public class_1799 mainHand, offHand;
	public class_2561 lastMessage;

	public class_1657(class_243 pos, float health) { super(pos, health); }

	public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }

	/**
	 * Eye height is fixed at 1.62, the standing value, where Minecraft uses the eye height of the
	 * current pose.
	 */
	public class_243 method_33571() { return pos.method_1031(0, 1.62, 0); }

	/** Pitch 90 looks straight down, yaw 0 toward +z. */
	public class_243 method_5828(float tickDelta) {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	public void method_7353(class_2561 text, boolean overlay) { lastMessage = text; }

	public double method_23317() { return pos.field_1352; }

	public double method_23318() { return pos.field_1351; }

	public double method_23321() { return pos.field_1350; }
}
