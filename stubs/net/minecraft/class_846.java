// Stands in for Minecraft's chunk builder and its sections.
package net.minecraft;

public class class_846 {
	public record class_851(class_2338 method_3670) {
		public boolean method_3673() {
			return true;
		}
	}
}
