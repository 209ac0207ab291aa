// Stand-in for Minecraft's AbstractContainerScreen: its init centres the image in the scaled window. No screen opens here.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;

public abstract class AbstractContainerScreen {
	protected int imageWidth;
	protected int imageHeight;
	protected int leftPos;
	protected int topPos;

	public void init() {
		Window window = Minecraft.getInstance().getWindow();
		leftPos = (window.getGuiScaledWidth() - imageWidth) / 2;
		topPos = (window.getGuiScaledHeight() - imageHeight) / 2;
	}

	public int getGuiLeft() {
		return leftPos;
	}

	public int getGuiTop() {
		return topPos;
	}
}
