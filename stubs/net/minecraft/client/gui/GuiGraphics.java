// Compile stand-in for Minecraft's GuiGraphics, used only by the client mixins and icons: nothing is drawn here.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();

	public PoseStack pose() {
		return pose;
	}

	public void blit(ResourceLocation atlas, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public void blit(ResourceLocation atlas, int x, int y, int blitOffset, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public void fill(int minX, int minY, int maxX, int maxY, int color) {
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return x;
	}
}
