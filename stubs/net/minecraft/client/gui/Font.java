// Stand-in for Minecraft's Font: measures text at 6 px a character. No text is drawn here.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
	public int width(Component text) {
		return 6 * text.getString().length();
	}
}
