/*
 * Mod entry point: the loader builds it with the mod event bus, and it hands that bus to the four
 * deferred registers so blocks, block entity types, items and the creative tab get created when
 * the game's registry events fire.
 */
package net.mcreator.createsimulatedadditions;

import net.mcreator.createsimulatedadditions.init.CreateSimulatedAdditionsModBlockEntities;
import net.mcreator.createsimulatedadditions.init.CreateSimulatedAdditionsModBlocks;
import net.mcreator.createsimulatedadditions.init.CreateSimulatedAdditionsModItems;
import net.mcreator.createsimulatedadditions.init.CreateSimulatedAdditionsModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("create_simulated_additions")
public class CreateSimulatedAdditionsMod {
	public static final String MODID = "create_simulated_additions";

	public CreateSimulatedAdditionsMod(IEventBus modEventBus) {
		CreateSimulatedAdditionsModBlocks.REGISTRY.register(modEventBus);
		CreateSimulatedAdditionsModBlockEntities.REGISTRY.register(modEventBus);
		CreateSimulatedAdditionsModItems.REGISTRY.register(modEventBus);
		CreateSimulatedAdditionsModTabs.REGISTRY.register(modEventBus);
	}
}
