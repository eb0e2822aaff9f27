// Stand-in for Minecraft's Formatting.
package net.minecraft;

public final class class_124 {
	/**
	 * These are plain name strings in this stub, unlike Minecraft's Formatting, whose members are
	 * enum constants.
	 */
	public static final String field_1054 = "YELLOW", field_1080 = "GRAY", field_1061 = "RED", field_1078 = "BLUE",
		field_1060 = "GREEN", field_1075 = "AQUA", field_1064 = "LIGHT_PURPLE", field_1063 = "DARK_GRAY";
}
