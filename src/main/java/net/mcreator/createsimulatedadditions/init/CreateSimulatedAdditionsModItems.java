/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.createsimulatedadditions.init;

import net.mcreator.createsimulatedadditions.CreateSimulatedAdditionsMod;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Makes a plain BlockItem for each engine block so the blocks can be held and placed.
 */
public class CreateSimulatedAdditionsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, CreateSimulatedAdditionsMod.MODID);
	public static final DeferredHolder<Item, Item> CKBGI_2_ENGINE = block(CreateSimulatedAdditionsModBlocks.CKBGI_2_ENGINE);
	public static final DeferredHolder<Item, Item> CKBG_MID_DRIVE_ENGINE = block(CreateSimulatedAdditionsModBlocks.CKBG_MID_DRIVE_ENGINE);
	public static final DeferredHolder<Item, Item> CKBGV_4_ENGINE = block(CreateSimulatedAdditionsModBlocks.CKBGV_4_ENGINE);

	/**
	 * The item takes the block's registry path as its name, e.g. "ckbgi_2_engine", so block and
	 * item share an ID; getId() is known before the block exists.
	 */
	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
		// block.get() waits inside the supplier, which runs after blocks are registered.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
