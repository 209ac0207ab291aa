/*
 * Adds I2 engine lines to the goggle tooltip on the client, for blocks carrying the i2_engine tag.
 * It reads the fuel in slot 0 through the block's item handler capability, and the stored BurnTime
 * and FuelConsumptionMultiplier from the block entity's persistent data. It shows the fuel name
 * and count, and, while BurnTime is positive, an estimated remaining burn time in hours, minutes
 * and seconds.
 */
package net.mcreator.createsimulatedadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.createsimulatedadditions.mcreate.events.GoggleTooltipEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

@EventBusSubscriber(Dist.CLIENT)
public class EngineGogglesI2Procedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(GoggleTooltipEvent event) {
		execute(event,event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getBlockState());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		execute(null, world, x, y, z, blockstate);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double hours = 0;
		double mins = 0;
		double seconds = 0;
		double totalSeconds = 0;
		String burnTimeStr = "";
		if ((blockstate.is(BlockTags.create(ResourceLocation.parse("create_simulated_additions:i2_engine"))))) {
			// Lines are added only when a tooltip event is present; the public overload passes
			// null and so produces nothing.
			if (event instanceof GoggleTooltipEvent goggleTooltipEvent) {
				goggleTooltipEvent.addLine("    I2 Engine:");
				// The slot counts as empty when its item is air, which is also what
				// ItemStack.EMPTY holds when no handler exists.
				if (((itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0)).copy().getItem() == Blocks.AIR.asItem())) {
					goggleTooltipEvent.addLine("    \u00A77Fuel: \u00A7cNone");
				} else {
					// Section-sign codes colour the text (7 grey, a green, c red, b aqua); the
					// brackets that getDisplayName wraps around the name are stripped.
					goggleTooltipEvent.addLine("    \u00A77Fuel: \u00A7a" + (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0)).copy().getDisplayName().getString().replace("]", "").replace("[", "") + " x"
							+ (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).getCount() + "").replace(".0", ""));
				}
				// The burn time line is skipped when the stored BurnTime is 0 or less, including
				// the -1 returned when there is no block entity.
				if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "BurnTime") > 0) {
					// Ticks left are BurnTime plus the per-item burn time times the count divided
					// by FuelConsumptionMultiplier; the division binds to that product only. The
					// result is then divided by 20 for seconds: BurnTime 400, 2 items of 1600 and
					// multiplier 2 give 400 + 1600 * 2 / 2 = 2000 ticks, or 100 s.
					totalSeconds = Math
							.round((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "BurnTime") + (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0)).copy().getBurnTime(null)
									* (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0)).copy().getCount() / getBlockNBTNumber(world, BlockPos.containing(x, y, z), "FuelConsumptionMultiplier"))
									/ 20.0);
					// 100 s splits into 0 h, 1 m and 40 s.
					hours = Math.floor(totalSeconds / 3600);
					mins = Math.floor((totalSeconds % 3600) / 60);
					seconds = Math.floor(totalSeconds % 60);
					// Leading zero units are dropped, and removing ".0" turns the double text
					// "1.0m 40.0s" into "1m 40s".
					if (hours > 0) {
						burnTimeStr = (hours + "h " + mins + "m " + seconds + "s").replace(".0", "");
					} else if (mins > 0) {
						burnTimeStr = (mins + "m " + seconds + "s").replace(".0", "");
					} else {
						burnTimeStr = (seconds + "s").replace(".0", "");
					}
					goggleTooltipEvent.addLine("    \u00A77Burn time: \u00A7b" + burnTimeStr);
				}
			}
		}
	}

	/**
	 * Reads one slot through the block item handler capability with no side; it gives
	 * ItemStack.EMPTY if the level lacks the extension or has no handler there.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int index) {
		if (world instanceof ILevelExtension extension) {
			IItemHandler itemHandler = extension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getStackInSlot(index);
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Returns a persistent-data number (0 for a missing key, as CompoundTag.getDouble does), or -1
	 * when the position has no block entity.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity _bent = world.getBlockEntity(pos);
		if (_bent != null)
			return _bent.getPersistentData().getDouble(tag);
		return -1;
	}
}
