package net.mcreator.createsimulatedadditions;

import host.HostRun;

import net.mcreator.createsimulatedadditions.mcreate.custom.CustomGeneratorKineticBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;

// Each test plays in a fresh level of the host run, which loads the mod as the game does.
abstract class EngineTestBase {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	final HostRun host = new HostRun();

	CustomGeneratorKineticBlockEntity place(String engine, String look) {
		host.run("place 0 64 0 create_simulated_additions:" + engine + " " + look);
		return engine();
	}

	CustomGeneratorKineticBlockEntity engine() {
		return (CustomGeneratorKineticBlockEntity) host.level.getBlockEntity(POS);
	}

	double data(String key) {
		return engine().getPersistentData().getDouble(key);
	}

	ItemStack fuel() {
		return host.level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null).getStackInSlot(0);
	}
}
