/*
 * Tests the fuel burn on placed engines, driven through the host's text commands to insert items,
 * scroll the value box and tick, then checking speed, capacity, BurnTime and the fuel slot.
 */
package net.mcreator.createsimulatedadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.mcreator.createsimulatedadditions.mcreate.custom.CustomGeneratorKineticBlockEntity;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class EngineFuelTest extends EngineTestBase {
	@Test
	void burnsOneFuelAtATimeAtItsMultipliersRate() {
		CustomGeneratorKineticBlockEntity engine = place("ckbgi_2_engine", "north");
		host.run("insert 0 64 0 minecraft:coal 3");
		host.run("tick 40");
		assertEquals(32, engine.getSpeed());
		assertEquals(32, engine.getStressCapacity());
		// 1600 / 0.5 = 3200 ticks, less the 40 already run, with one of the three coal taken.
		assertEquals(1600 / 0.5 - 40, data("BurnTime"));
		assertEquals(2, fuel().getCount());
	}

	@Test
	void directionFollowsTheValueBox() {
		CustomGeneratorKineticBlockEntity engine = place("ckbgv_4_engine", "north");
		host.run("insert 0 64 0 minecraft:coal 1");
		host.run("scroll 0 64 0 2");
		host.run("tick 1");
		assertEquals(-32, engine.getSpeed());
		host.run("scroll 0 64 0 1");
		host.run("tick 1");
		assertEquals(0, engine.getSpeed());
	}

	@Test
	void stopsWhenTheFuelIsGone() {
		CustomGeneratorKineticBlockEntity engine = place("ckbg_mid_drive_engine", "north");
		host.run("insert 0 64 0 minecraft:stick 1");
		// A stick lasts exactly 100 ticks here; on tick 101 BurnTime is 0 and the slot is empty,
		// so both values reset.
		host.run("tick 100");
		assertEquals(32, engine.getSpeed());
		host.run("tick 1");
		assertEquals(0, engine.getSpeed());
		assertEquals(0, engine.getStressCapacity());
	}

	@Test
	void whatDoesNotBurnStaysInTheSlot() {
		CustomGeneratorKineticBlockEntity engine = place("ckbgi_2_engine", "north");
		host.run("insert 0 64 0 minecraft:cobblestone 5");
		host.run("tick 20");
		// Cobblestone has no burn time, so it is never taken.
		assertEquals(0, engine.getSpeed());
		assertEquals(Items.COBBLESTONE, fuel().getItem());
		assertEquals(5, fuel().getCount());
	}
}
