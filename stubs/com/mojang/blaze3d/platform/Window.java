// Stand-in for Mojang's Window: Minecraft's default 854x480 window at GUI scale 2. No window is opened here.
package com.mojang.blaze3d.platform;

public class Window {
	private final int width = 854;
	private final int height = 480;
	private final double guiScale = 2;

	public double getGuiScale() {
		return guiScale;
	}

	public int getHeight() {
		return height;
	}

	public int getGuiScaledWidth() {
		return (int) Math.ceil(width / guiScale);
	}

	public int getGuiScaledHeight() {
		return (int) Math.ceil(height / guiScale);
	}
}
