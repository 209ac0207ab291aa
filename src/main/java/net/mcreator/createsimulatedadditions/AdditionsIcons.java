/*
 * Draws icons from one 256x256 atlas cut into 16-pixel cells, addressed by cell column and row;
 * the three constants take cells 0, 1 and 2 of the top row.
 */
package net.mcreator.createsimulatedadditions;

import com.simibubi.create.foundation.gui.AllIcons;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class AdditionsIcons extends AllIcons {
	public static final ResourceLocation ICON_ATLAS = ResourceLocation.fromNamespaceAndPath(CreateSimulatedAdditionsMod.MODID, "textures/gui/icons.png");
	public static final AdditionsIcons I_CLOCKWISE = new AdditionsIcons(0, 0);
	public static final AdditionsIcons I_NEUTRAL = new AdditionsIcons(1, 0);
	public static final AdditionsIcons I_COUNTERCLOCKWISE = new AdditionsIcons(2, 0);

	private final int iconX;
	private final int iconY;

	public AdditionsIcons(int x, int y) {
		super(x, y);
		// Cell numbers become pixel offsets, so cell (2, 0) starts at pixel (32, 0).
		iconX = x * 16;
		iconY = y * 16;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void render(GuiGraphics graphics, int x, int y) {
		// The final 256, 256 is the atlas size, which turns those pixel offsets into texture
		// coordinates.
		graphics.blit(ICON_ATLAS, x, y, 0, iconX, iconY, 16, 16, 256, 256);
	}
}
