// Stand-in for Minecraft's GuiGraphics: no renderer runs here; it records what is drawn on it, in order.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private final PoseStack pose = new PoseStack();

	public PoseStack pose() {
		return pose;
	}

	public void blit(ResourceLocation atlas, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("blit " + atlas + " u,v " + (int) u + "," + (int) v + " at " + x + "," + y + " size " + width + "x" + height);
	}

	public void blit(ResourceLocation atlas, int x, int y, int blitOffset, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// The blit offset is dropped here, whereas Minecraft uses it as the depth the quad is
		// drawn at.
		blit(atlas, x, y, u, v, width, height, textureWidth, textureHeight);
	}

	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		drawn.add(String.format("fill %d,%d to %d,%d colour %08X", minX, minY, maxX, maxY, color));
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		drawn.add(String.format("text \"%s\" at %d,%d colour %08X%s", text.getString(), x, y, color, dropShadow ? " with shadow" : ""));
		return x + font.width(text);
	}
}
