// Compile stand-in for Minecraft's client, used only by the client mixins: no client runs here.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;

public class Minecraft {
	public final Font font = new Font();
	private final Window window = new Window();

	public static Minecraft getInstance() {
		throw new UnsupportedOperationException("No client runs in the stand-in host");
	}

	public Window getWindow() {
		return window;
	}
}
