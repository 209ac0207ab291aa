/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.createsimulatedadditions.init;

import net.mcreator.createsimulatedadditions.CreateSimulatedAdditionsMod;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreateSimulatedAdditionsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(BuiltInRegistries.CREATIVE_MODE_TAB, CreateSimulatedAdditionsMod.MODID);
	/**
	 * One creative tab holding all three engines, with the first engine as its icon; the title is
	 * looked up by translation key, and the icon and item suppliers run only when the tab is
	 * built.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CREATE_SIMULATED_ADDITIONS = REGISTRY.register("create_simulated_additions",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.create_simulated_additions.create_simulated_additions")).icon(() -> new ItemStack(CreateSimulatedAdditionsModBlocks.CKBGI_2_ENGINE.get())).displayItems((parameters, tabData) -> {
				// asItem() returns the BlockItem registered under the same name; the accept order
				// is the order shown in the tab.
				tabData.accept(CreateSimulatedAdditionsModBlocks.CKBGI_2_ENGINE.get().asItem());
				tabData.accept(CreateSimulatedAdditionsModBlocks.CKBG_MID_DRIVE_ENGINE.get().asItem());
				tabData.accept(CreateSimulatedAdditionsModBlocks.CKBGV_4_ENGINE.get().asItem());
			}).build());
}
