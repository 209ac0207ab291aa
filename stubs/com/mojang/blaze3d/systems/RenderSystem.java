// Compile stand-in for Mojang's RenderSystem, used only by the client mixins: nothing is rendered here.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void enableScissor(int x, int y, int width, int height) {
	}

	public static void disableScissor() {
	}
}
