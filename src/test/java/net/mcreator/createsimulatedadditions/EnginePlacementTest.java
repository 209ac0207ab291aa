/*
 * Places each of the three engines at 0 64 0 through the host run and checks what the mod's
 * placement code sets up. It checks a facing opposite to where the player looked, no generated
 * speed or capacity yet, and the values its procedure writes into persistent data. It also checks
 * the rotation-direction value box with Clockwise chosen, the goggle title, and a block shape that
 * turns with the facing. Every test goes through EngineTestBase.place, then reads the block
 * entity, its persistent data or the text the host prints.
 */
package net.mcreator.createsimulatedadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.createsimulatedadditions.mcreate.custom.CustomGeneratorKineticBlockEntity;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class EnginePlacementTest extends EngineTestBase {
	@ParameterizedTest
	@CsvSource({"ckbgi_2_engine, 32, 0.5, I2 Engine:", "ckbg_mid_drive_engine, 64, 1, Mid-Drive Engine:", "ckbgv_4_engine, 128, 2, V4 Engine:"})
	void eachEngineIsConfiguredByItsProcedure(String engine, double stress, double multiplier, String gogglesTitle) {
		CustomGeneratorKineticBlockEntity placed = place(engine, "west");
		// Looking west gives an engine facing east, so the facing is the opposite of the look.
		assertEquals(Direction.EAST, placed.getBlockState().getValue(DirectionalBlock.FACING));
		// With no fuel inserted the engine generates neither speed nor capacity.
		assertEquals(0, placed.getGeneratedSpeedValue());
		assertEquals(0, placed.getGeneratedCapacityValue());
		// RotSpeed is 32 on every engine; only RotStress and FuelConsumptionMultiplier differ by
		// row, e.g. 128 and 2 for the V4.
		assertEquals(32, data("RotSpeed"));
		assertEquals(stress, data("RotStress"));
		assertEquals(multiplier, data("FuelConsumptionMultiplier"));
		// The direction box starts in icon mode on option 0, Clockwise.
		assertTrue(placed.isScrollValueIconModeEnabled());
		assertEquals("Clockwise", placed.getScrollValueOptionLabel());
		assertEquals(AdditionsIcons.I_CLOCKWISE, placed.getSelectedScrollValueIcon());
		// Only the tooltip's first line, with surrounding spaces removed, is compared with the
		// title.
		assertEquals(gogglesTitle, host.run("goggles 0 64 0").lines().findFirst().orElseThrow().trim());
	}

	// the value box sits on the face the engine faces, a pixel further out on the Mid-Drive, and turns to face out of it
	@ParameterizedTest
	@CsvSource({"ckbgi_2_engine, down, 8.0 15.1 8.0 px facing up", "ckbgi_2_engine, up, 8.0 0.9 8.0 px facing down", "ckbgi_2_engine, west, 15.1 8.0 8.0 px facing east",
			"ckbgi_2_engine, east, 0.9 8.0 8.0 px facing west", "ckbgi_2_engine, south, 8.0 8.0 0.9 px facing north", "ckbgi_2_engine, north, 8.0 8.0 15.1 px facing south",
			"ckbg_mid_drive_engine, north, 8.0 8.0 14.1 px facing south", "ckbg_mid_drive_engine, up, 8.0 1.9 8.0 px facing down"})
	void valueBoxFollowsTheFacing(String engine, String look, String box) {
		place(engine, look);
		// The box position is the local offset times 16 pixels; e.g. an I2 placed looking down
		// faces up, and its box sits at y 15.1, near the top face.
		assertEquals("Rotation Direction [Select], value box at " + box, host.run("board 0 64 0").lines().findFirst().orElseThrow());
	}

	@ParameterizedTest
	@CsvSource({"ckbgi_2_engine", "ckbg_mid_drive_engine"})
	void shapeTurnsWithTheFacing(String engine) {
		// Looking south gives a state facing north, a horizontal facing to compare with up.
		BlockState north = place(engine, "south").getBlockState();
		BlockState up = north.setValue(DirectionalBlock.FACING, Direction.UP);
		String northShape = north.getBlock().getShape(north, host.level, POS, null).toString();
		// Both shapes are asked of the same block, so only the FACING value can make them differ.
		assertNotEquals(northShape, north.getBlock().getShape(up, host.level, POS, null).toString());
		// The shape's text begins with its box count: 10 for the I2, whose id starts with ckbgi,
		// and 17 for the Mid-Drive.
		assertTrue(northShape.startsWith(engine.startsWith("ckbgi") ? "10 boxes" : "17 boxes"), northShape);
	}
}
