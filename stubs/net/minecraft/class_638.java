// Stands in for Minecraft's client world, flat: air from y 0 up.
package net.minecraft;

public class class_638 {
	/**
	 * Ignores x and z, unlike Minecraft's world, which looks up the stored block.
	 */
	public boolean method_22347(class_2338 pos) {
		return pos.method_10264() >= 0;
	}
}
