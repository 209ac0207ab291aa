// Stand-in for Minecraft's CreativeModeInventoryScreen, the target of a client mixin: its 195x136 image and selected tab.
// It draws nothing of its own here.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.CreativeModeTab;

public class CreativeModeInventoryScreen extends AbstractContainerScreen {
	private static CreativeModeTab selectedTab;

	public CreativeModeInventoryScreen() {
		imageWidth = 195;
		imageHeight = 136;
	}

	// as a click on the tab does
	public void selectTab(CreativeModeTab tab) {
		selectedTab = tab;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}
}
