/*
 * Checks that a V4 engine comes back from a save and load with its settings, persistent data, fuel
 * and generated rotation. It checks that a client copy loading the server's tag drops value-box
 * options and icons the server no longer has. It also checks that breaking the block drops the
 * fuel in its slot.
 */
package net.mcreator.createsimulatedadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import net.mcreator.createsimulatedadditions.mcreate.custom.CustomGeneratorKineticBlockEntity;
import org.junit.jupiter.api.Test;

class EngineSaveAndBreakTest extends EngineTestBase {
	@Test
	void reloadKeepsSettingsValueBoxPersistentDataAndFuel() {
		CustomGeneratorKineticBlockEntity saved = place("ckbgv_4_engine", "up");
		// Three coal go in, the direction is set to 2 (Counter-Clockwise), then 10 ticks run, so
		// one coal is burning when the engine is saved.
		host.run("insert 0 64 0 minecraft:coal 3");
		host.run("scroll 0 64 0 2");
		host.run("tick 10");
		String board = host.run("board 0 64 0");
		// Reload saves the block entity to a tag and puts a new instance built from that tag in
		// the level.
		host.run("reload 0 64 0");
		CustomGeneratorKineticBlockEntity loaded = engine();
		assertNotSame(saved, loaded);
		assertEquals(saved.getPersistentData().toString(), loaded.getPersistentData().toString());
		// Direction 2 makes the RotSpeed of 32 negative; the capacity is the V4's RotStress of
		// 128.
		assertEquals(-32, loaded.getGeneratedSpeedValue());
		assertEquals(128, loaded.getGeneratedCapacityValue());
		assertEquals(board, host.run("board 0 64 0"));
		// One of the three coal went into the burn before the save.
		assertEquals(2, fuel().getCount());
		host.run("tick 1");
		assertEquals(-32, loaded.getSpeed());
		// Coal burns 1600 ticks; divided by the V4's multiplier 2 that gives 800, less one per
		// tick for the 11 ticks run, so 789.
		assertEquals(1600 / 2.0 - 11, data("BurnTime"));
	}

	@Test
	void syncDropsTheOptionsAndIconsTheServerCleared() {
		// The first instance plays the client; after the reload the level holds a new one that
		// plays the server.
		CustomGeneratorKineticBlockEntity client = place("ckbgi_2_engine", "north");
		host.run("reload 0 64 0");
		CustomGeneratorKineticBlockEntity server = engine();
		server.enableScrollValueOptions("Mode", "Slow, Fast", 1);
		// Loading the server's tag into the client copies what the server now has: options without
		// icons, with option 1 chosen.
		client.loadWithComponents(server.saveWithoutMetadata(null), null);
		assertFalse(client.isScrollValueIconModeEnabled());
		assertEquals("Fast", client.getScrollValueOptionLabel());
		server.enableScrollValue("Speed", 0, 64, 32);
		// After the server switches to a plain numeric value, the client is left with no option
		// label.
		client.loadWithComponents(server.saveWithoutMetadata(null), null);
		assertEquals("", client.getScrollValueOptionLabel());
	}

	@Test
	void breakingDropsTheFuel() {
		place("ckbgi_2_engine", "north");
		host.run("insert 0 64 0 minecraft:charcoal 5");
		// All five charcoal drop with the block, and the block entity goes with it.
		assertEquals("broke the block at 0 64 0; dropped [5 minecraft:charcoal]\n", host.run("break 0 64 0"));
		assertEquals("can't: no engine at 0 64 0\n", host.run("info 0 64 0"));
	}
}
