/*
 * Checks the rotation-direction value box of a placed I2 engine: the board's three options with
 * their icons, and that picking an option posts a KineticScrollValueEvent only when the value
 * changes. The test instance listens on NeoForge's game bus from before each test until after it,
 * and collects each event as text in posted.
 */
package net.mcreator.createsimulatedadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.createsimulatedadditions.mcreate.events.KineticScrollValueEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EngineValueBoxTest extends EngineTestBase {
	final List<String> posted = new ArrayList<>();

	@SubscribeEvent
	public void onScroll(KineticScrollValueEvent event) {
		// Each event becomes "old->new at pos", e.g. "0->2 at 0 64 0".
		posted.add(event.getOldValue() + "->" + event.getNewValue() + " at " + event.getPos());
	}

	@BeforeEach
	void listen() {
		// Registering the instance hooks its @SubscribeEvent method onScroll; unregistering it in
		// @AfterEach keeps it from hearing later tests.
		NeoForge.EVENT_BUS.register(this);
	}

	@AfterEach
	void stopListening() {
		NeoForge.EVENT_BUS.unregister(this);
	}

	@Test
	void boardOffersTheDirectionsWithTheirIcons() {
		place("ckbgi_2_engine", "north");
		// Icon u offsets 0, 16 and 32 are icon columns 0, 1 and 2, each 16 pixels wide.
		assertEquals("""
				Rotation Direction [Select], value box at 8.0 8.0 15.1 px facing south
				  0: Clockwise [blit create_simulated_additions:textures/gui/icons.png u,v 0,0 at 0,0 size 16x16] (chosen)
				  1: Neutral [blit create_simulated_additions:textures/gui/icons.png u,v 16,0 at 0,0 size 16x16]
				  2: Counter-Clockwise [blit create_simulated_additions:textures/gui/icons.png u,v 32,0 at 0,0 size 16x16]
				""", host.run("board 0 64 0"));
		// Placing the engine and reading the board post no event.
		assertEquals(List.of(), posted);
	}

	@Test
	void pickingAnOptionPostsTheChange() {
		place("ckbgi_2_engine", "north");
		assertEquals("Rotation Direction: Counter-Clockwise\n", host.run("scroll 0 64 0 2"));
		// Picking 2 again changes nothing, and 7 is held to the top option 2, so neither line
		// posts an event.
		assertEquals("Rotation Direction: Counter-Clockwise\n", host.run("scroll 0 64 0 2"));
		assertEquals("Rotation Direction: Counter-Clockwise\n", host.run("scroll 0 64 0 7"));
		assertEquals("Rotation Direction: Neutral\n", host.run("scroll 0 64 0 1"));
		assertEquals(List.of("0->2 at 0 64 0", "2->1 at 0 64 0"), posted);
		assertEquals(AdditionsIcons.I_NEUTRAL, engine().getSelectedScrollValueIcon());
	}
}
