// Stand-in for Create's AllIcons: a 16x16 icon in Create's icon atlas.
package com.simibubi.create.foundation.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class AllIcons {
	public static final ResourceLocation ICON_ATLAS = ResourceLocation.fromNamespaceAndPath("create", "textures/gui/icons.png");
	public static final AllIcons I_NONE = new AllIcons(0, 0);
	private final int iconX;
	private final int iconY;

	public AllIcons(int x, int y) {
		iconX = x * 16;
		iconY = y * 16;
	}

	public void render(GuiGraphics graphics, int x, int y) {
		graphics.blit(ICON_ATLAS, x, y, 0, iconX, iconY, 16, 16, 256, 256);
	}
}
