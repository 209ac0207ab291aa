// Compile stand-in for Mojang's Window, used only by the client mixins: no window is opened here.
package com.mojang.blaze3d.platform;

public class Window {
	public double getGuiScale() {
		return 1;
	}

	public int getHeight() {
		return 0;
	}
}
