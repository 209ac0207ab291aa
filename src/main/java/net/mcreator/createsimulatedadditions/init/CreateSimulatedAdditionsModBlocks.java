/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.createsimulatedadditions.init;

import net.mcreator.createsimulatedadditions.CreateSimulatedAdditionsMod;
import net.mcreator.createsimulatedadditions.block.CKBGI2EngineBlock;
import net.mcreator.createsimulatedadditions.block.CKBGMidDriveEngineBlock;
import net.mcreator.createsimulatedadditions.block.CKBGV4EngineBlock;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the three engine blocks; the block entity types and items reuse these holders and
 * names, so each engine's block, block entity type and item share one ID.
 */
public class CreateSimulatedAdditionsModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK, CreateSimulatedAdditionsMod.MODID);
	/**
	 * Each block is made only when its supplier runs in the block registry event, so the holder's
	 * get() is not usable before then.
	 */
	public static final DeferredHolder<Block, Block> CKBGI_2_ENGINE = REGISTRY.register("ckbgi_2_engine", () -> new CKBGI2EngineBlock());
	public static final DeferredHolder<Block, Block> CKBG_MID_DRIVE_ENGINE = REGISTRY.register("ckbg_mid_drive_engine", () -> new CKBGMidDriveEngineBlock());
	public static final DeferredHolder<Block, Block> CKBGV_4_ENGINE = REGISTRY.register("ckbgv_4_engine", () -> new CKBGV4EngineBlock());
}
