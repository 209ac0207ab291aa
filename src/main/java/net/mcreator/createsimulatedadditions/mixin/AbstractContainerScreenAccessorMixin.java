/*
 * Mixin accessor that exposes the screen's leftPos and topPos, so other mixins can cast a
 * container screen to it and read the GUI origin.
 */
package net.mcreator.createsimulatedadditions.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractContainerScreen.class)
public interface AbstractContainerScreenAccessorMixin {
    @Accessor("leftPos")
    int create_simulated_additions$getLeftPos();

    @Accessor("topPos")
    int create_simulated_additions$getTopPos();
}
