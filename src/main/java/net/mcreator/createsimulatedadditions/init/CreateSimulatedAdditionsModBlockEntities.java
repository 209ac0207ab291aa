/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.createsimulatedadditions.init;

import net.mcreator.createsimulatedadditions.CreateSimulatedAdditionsMod;
import net.mcreator.createsimulatedadditions.block.entity.CKBGI2EngineBlockEntity;
import net.mcreator.createsimulatedadditions.block.entity.CKBGMidDriveEngineBlockEntity;
import net.mcreator.createsimulatedadditions.block.entity.CKBGV4EngineBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.InvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Subscribes on the mod bus, where RegisterCapabilitiesEvent is posted.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreateSimulatedAdditionsModBlockEntities {
	/**
	 * Attached to the mod bus in the mod constructor.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, CreateSimulatedAdditionsMod.MODID);
	/**
	 * Each type is tied to the block of the same registry name and builds its block entity with
	 * that constructor.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CKBGI2EngineBlockEntity>> CKBGI_2_ENGINE = register("ckbgi_2_engine", CreateSimulatedAdditionsModBlocks.CKBGI_2_ENGINE, CKBGI2EngineBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CKBGMidDriveEngineBlockEntity>> CKBG_MID_DRIVE_ENGINE = register("ckbg_mid_drive_engine", CreateSimulatedAdditionsModBlocks.CKBG_MID_DRIVE_ENGINE,
			CKBGMidDriveEngineBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CKBGV4EngineBlockEntity>> CKBGV_4_ENGINE = register("ckbgv_4_engine", CreateSimulatedAdditionsModBlocks.CKBGV_4_ENGINE, CKBGV4EngineBlockEntity::new);

	/**
	 * The builder runs only when the registry event fires, and block.get() there needs the block
	 * already registered, which holds because the game fills the block registry before block
	 * entity types.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// null is the data-fixer type, which these types do not use.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// Each engine's own container is wrapped as its item handler, and side is ignored, so
		// pipes, hoppers or the fuel procedure (which asks with a null side) reach slot 0 from any
		// face or none. Inserts and extracts go straight to the block entity's stacks list.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CKBGI_2_ENGINE.get(), (blockEntity, side) -> new InvWrapper(blockEntity));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CKBG_MID_DRIVE_ENGINE.get(), (blockEntity, side) -> new InvWrapper(blockEntity));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CKBGV_4_ENGINE.get(), (blockEntity, side) -> new InvWrapper(blockEntity));
	}
}
