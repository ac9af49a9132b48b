// Stands in for Minecraft's block position.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public class_2338 method_10086(int blocks) {
		return new class_2338(method_10263, method_10264 + blocks, method_10260);
	}
}
