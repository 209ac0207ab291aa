// Compile stand-in for Minecraft's CreativeModeInventoryScreen, the target of a client mixin: no screen opens here.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.CreativeModeTab;

public class CreativeModeInventoryScreen extends AbstractContainerScreen {
	private static CreativeModeTab selectedTab;

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}
}
