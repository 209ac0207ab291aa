/*
 * Tests the goggles command's text for engines: the fuel line, the burn-time line and the empty
 * output when a listener cancels GoggleTooltipEvent.
 */
package net.mcreator.createsimulatedadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.mcreator.createsimulatedadditions.mcreate.events.GoggleTooltipEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class EngineGogglesTest extends EngineTestBase {
	@Test
	void showsTheFuel() {
		place("ckbg_mid_drive_engine", "north");
		assertEquals("    Mid-Drive Engine:\n    Fuel: None\n", host.run("goggles 0 64 0"));
		host.run("insert 0 64 0 minecraft:coal 3");
		assertEquals("    Mid-Drive Engine:\n    Fuel: Coal x3\n", host.run("goggles 0 64 0"));
	}

	// burn time left: (BurnTime + fuel burn time x count / multiplier) / 20 seconds
	@ParameterizedTest
	@CsvSource({"100, 0, 5s", "2500, 0, 2m 5s", "74500, 0, 1h 2m 5s", "100, 2, 2m 45s"})
	void showsTheBurnTimeLeft(double burnTime, int coal, String shown) {
		place("ckbg_mid_drive_engine", "north").getPersistentData().putDouble("BurnTime", burnTime);
		host.run("insert 0 64 0 minecraft:coal " + coal);
		// Only the last output line is compared.
		assertEquals("    Burn time: " + shown, host.run("goggles 0 64 0").lines().reduce((a, b) -> b).orElseThrow());
	}

	@Test
	void aCanceledTooltipShowsNothing() {
		place("ckbgi_2_engine", "north");
		Object canceler = new Object() {
			@SubscribeEvent
			public void cancel(GoggleTooltipEvent event) {
				event.setCanceled(true);
			}
		};
		// Unregistered in finally so the cancel does not reach other tests.
		NeoForge.EVENT_BUS.register(canceler);
		try {
			assertEquals("no goggle tooltip\n", host.run("goggles 0 64 0"));
		} finally {
			NeoForge.EVENT_BUS.unregister(canceler);
		}
	}
}
