// Compile stand-in for Minecraft's AbstractContainerScreen, the target of a client mixin: no screen opens here.
package net.minecraft.client.gui.screens.inventory;

public abstract class AbstractContainerScreen {
	protected int leftPos;
	protected int topPos;
}
