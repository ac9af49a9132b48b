// Stands in for Minecraft's world renderer.
package net.minecraft;

public class class_761 {
	/**
	 * Only prints the line the test counts and rebuilds nothing.
	 */
	public void method_3279() {
		System.out.println("Renderer reloaded");
	}
}
