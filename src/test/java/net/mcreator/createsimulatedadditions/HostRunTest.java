/*
 * Plays a short sequence of host commands and checks that a bad line answers with its reason while
 * later lines still run, and what info reports after 40 ticks of burning coal.
 */
package net.mcreator.createsimulatedadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HostRunTest extends EngineTestBase {
	@Test
	void playsTheReadmesSampleAndGoesOnPastABadLine() {
		host.run("place 0 64 0 create_simulated_additions:ckbgi_2_engine south");
		host.run("insert 0 64 0 minecraft:coal 3");
		assertEquals("can't: unknown item minecraft:dirt\n", host.run("insert 0 64 0 minecraft:dirt 1"));
		assertEquals("ticked 40\n", host.run("tick 40"));
		// BurnTime 3160 is coal's 1600 ticks divided by the I2's multiplier 0.5, less 40 ticks;
		// one of the three coal is burning.
		assertEquals("""
				create_simulated_additions:ckbgi_2_engine at 0 64 0: facing north, axis z, shaft toward north
				speed 32.0 rpm, stress capacity 32.0
				persistent data {BurnTime=3160.0, FuelConsumptionMultiplier=0.5, RotSpeed=32.0, RotStress=32.0}
				slot 0: 2 minecraft:coal
				""", host.run("info 0 64 0"));
	}
}
