/*
 * Runs engine fuel logic on each regular server-side KineticTickEvent for blocks in any of three
 * engine tags. When the block entity's BurnTime is spent and slot 0 holds something burnable, one
 * item is taken and BurnTime is refilled to its burn time divided by FuelConsumptionMultiplier.
 * While BurnTime is positive it drops by one per tick and the generator runs at RotSpeed, signed
 * by the scroll value, with RotStress capacity; otherwise both are set to 0. All these numbers
 * live in the block entity's persistent data.
 */
package net.mcreator.createsimulatedadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.createsimulatedadditions.mcreate.custom.CustomGeneratorKineticBlockEntity;
import net.mcreator.createsimulatedadditions.mcreate.events.KineticTickEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

@EventBusSubscriber
public class EngineFuelBurnProcedure {
	@SubscribeEvent
	public static void onEventTriggered(KineticTickEvent event) {
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getBlockState(), event.isLazy());
	}

	/**
	 * Entry without an event, for callers other than the bus.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, boolean lazy) {
		execute(null, world, x, y, z, blockstate, lazy);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, boolean lazy) {
		// A scroll value other than 1 or 2 keeps 1; 1 stops the engine and 2 reverses it.
		double direction = 1;
		double speed = 0;
		double stress = 0;
		if ((blockstate.is(BlockTags.create(ResourceLocation.parse("create_simulated_additions:i2_engine"))) || blockstate.is(BlockTags.create(ResourceLocation.parse("create_simulated_additions:mid-drive_engine")))
				|| blockstate.is(BlockTags.create(ResourceLocation.parse("create_simulated_additions:v4_engine")))) && !world.isClientSide() && !lazy) {
			// A missing block entity reads as -1, which counts as burnt out; the burn time is read
			// before anything is extracted.
			if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "BurnTime") <= 0 && itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).getBurnTime(null) > 0) {
				// e.g. coal at 1600 with a multiplier of 0.5 gives 3200 ticks.
				setBlockNBTNumber(world, BlockPos.containing(x, y, z), "BurnTime",
						itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).getBurnTime(null) / getBlockNBTNumber(world, BlockPos.containing(x, y, z), "FuelConsumptionMultiplier"));
				if (world instanceof ILevelExtension _ext) {
					IItemHandler _itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null);
					if (_itemHandler != null)
						_itemHandler.extractItem(0, 1, false);
				}
			}
			// A refill is counted down in the same tick, so after 40 ticks on 3200 the value is
			// 3160.
			if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "BurnTime") > 0) {
				setBlockNBTNumber(world, BlockPos.containing(x, y, z), "BurnTime", getBlockNBTNumber(world, BlockPos.containing(x, y, z), "BurnTime") - 1);
				if (world.getBlockEntity(BlockPos.containing(x, y, z)) instanceof CustomGeneratorKineticBlockEntity _ckbge) {
					if (_ckbge.getScrollValue() == 1) {
						direction = 0;
					} else if (_ckbge.getScrollValue() == 2) {
						direction = -1;
					}
				}
				// e.g. RotSpeed 32 and scroll value 2 give -32.
				speed = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "RotSpeed") * direction;
				stress = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "RotStress");
			}
			// Runs whether burning or not, so once BurnTime is 0 speed and capacity drop to 0; the
			// setters are called only when the value changes.
			if (world.getBlockEntity(BlockPos.containing(x, y, z)) instanceof CustomGeneratorKineticBlockEntity _ckbge) {
				if (_ckbge.getGeneratedSpeedValue() != (float) speed)
					_ckbge.setGeneratedSpeed((float) speed);
				if (_ckbge.getGeneratedCapacityValue() != stress)
					_ckbge.setGeneratedCapacity(stress);
			}
		}
	}

	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int index) {
		if (world instanceof ILevelExtension extension) {
			IItemHandler itemHandler = extension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getStackInSlot(index);
		}
		return ItemStack.EMPTY;
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity _bent = world.getBlockEntity(pos);
		if (_bent != null)
			return _bent.getPersistentData().getDouble(tag);
		// -1 keeps the "<= 0" check true when there is no block entity.
		return -1;
	}

	private static void setBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag, double value) {
		BlockEntity _blockEntity = world.getBlockEntity(pos);
		BlockState _bs = world.getBlockState(pos);
		if (_blockEntity != null)
			_blockEntity.getPersistentData().putDouble(tag, value);
		// Flag 3 both notifies neighbours and sends the update to clients; it is sent even if no
		// block entity was written.
		if (world instanceof Level _level)
			_level.sendBlockUpdated(pos, _bs, _bs, 3);
	}
}
