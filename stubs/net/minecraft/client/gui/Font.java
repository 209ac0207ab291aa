// Compile stand-in for Minecraft's Font, used only by the client mixins: no text is drawn here.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
	public int width(Component text) {
		return 0;
	}
}
