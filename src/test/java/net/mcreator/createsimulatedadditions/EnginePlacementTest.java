package net.mcreator.createsimulatedadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;

import net.mcreator.createsimulatedadditions.mcreate.custom.CustomGeneratorKineticBlockEntity;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class EnginePlacementTest extends EngineTestBase {
	@ParameterizedTest
	@CsvSource({"ckbgi_2_engine, 32, 0.5, I2 Engine:", "ckbg_mid_drive_engine, 64, 1, Mid-Drive Engine:", "ckbgv_4_engine, 128, 2, V4 Engine:"})
	void eachEngineIsConfiguredByItsProcedure(String engine, double stress, double multiplier, String gogglesTitle) {
		CustomGeneratorKineticBlockEntity placed = place(engine, "west");
		assertEquals(Direction.EAST, placed.getBlockState().getValue(DirectionalBlock.FACING));
		assertEquals(0, placed.getGeneratedSpeedValue());
		assertEquals(0, placed.getGeneratedCapacityValue());
		assertEquals(32, data("RotSpeed"));
		assertEquals(stress, data("RotStress"));
		assertEquals(multiplier, data("FuelConsumptionMultiplier"));
		assertTrue(placed.isScrollValueIconModeEnabled());
		assertEquals("Clockwise", placed.getScrollValueOptionLabel());
		assertEquals(AdditionsIcons.I_CLOCKWISE, placed.getSelectedScrollValueIcon());
		assertEquals(gogglesTitle, host.run("goggles 0 64 0").lines().findFirst().orElseThrow().trim());
	}

	// the value box sits on the face the engine faces, a pixel further out on the Mid-Drive
	@ParameterizedTest
	@CsvSource({"ckbgi_2_engine, down, 8, 15.1, 8", "ckbgi_2_engine, up, 8, 0.9, 8", "ckbgi_2_engine, west, 15.1, 8, 8", "ckbgi_2_engine, east, 0.9, 8, 8",
			"ckbgi_2_engine, south, 8, 8, 0.9", "ckbgi_2_engine, north, 8, 8, 15.1", "ckbg_mid_drive_engine, north, 8, 8, 14.1"})
	void valueBoxFollowsTheFacing(String engine, String look, double x, double y, double z) {
		CustomGeneratorKineticBlockEntity placed = place(engine, look);
		Vec3 box = placed.getBehaviour(ScrollValueBehaviour.class).getSlotPositioning().getLocalOffset(host.level, POS, placed.getBlockState());
		assertEquals(x, box.x() * 16, 1e-5);
		assertEquals(y, box.y() * 16, 1e-5);
		assertEquals(z, box.z() * 16, 1e-5);
	}

	@ParameterizedTest
	@CsvSource({"ckbgi_2_engine", "ckbg_mid_drive_engine"})
	void shapeTurnsWithTheFacing(String engine) {
		BlockState north = place(engine, "south").getBlockState();
		BlockState up = north.setValue(DirectionalBlock.FACING, Direction.UP);
		String northShape = north.getBlock().getShape(north, host.level, POS, null).toString();
		assertNotEquals(northShape, north.getBlock().getShape(up, host.level, POS, null).toString());
		assertTrue(northShape.startsWith(engine.startsWith("ckbgi") ? "10 boxes" : "17 boxes"), northShape);
	}
}
