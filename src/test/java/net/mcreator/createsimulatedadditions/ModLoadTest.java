/*
 * Checks what loading the mod sets up: a block, its item and a block entity type under the mod id
 * for each engine, plus the right block entity type and a fuel inventory on a placed engine. It
 * also checks what two client mixins do to the creative tab's contents and to the banner drawn on
 * the creative screen.
 */
package net.mcreator.createsimulatedadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.createsimulatedadditions.init.CreateSimulatedAdditionsModBlockEntities;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

class ModLoadTest extends EngineTestBase {
	@Test
	void registersTheEnginesTheirItemsBlockEntitiesAndTab() {
		for (String engine : List.of("ckbgi_2_engine", "ckbg_mid_drive_engine", "ckbgv_4_engine")) {
			ResourceLocation id = ResourceLocation.fromNamespaceAndPath(CreateSimulatedAdditionsMod.MODID, engine);
			assertNotNull(BuiltInRegistries.BLOCK.get(id), engine);
			// The item under the engine's id must be the block's own item.
			assertEquals(BuiltInRegistries.ITEM.get(id), BuiltInRegistries.BLOCK.get(id).asItem(), engine);
			assertNotNull(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id), engine);
		}
		place("ckbgi_2_engine", "north");
		assertEquals(CreateSimulatedAdditionsModBlockEntities.CKBGI_2_ENGINE.get(), engine().getType());
		// fuel() reaches slot 0 through the item handler capability, so this needs the mod to have
		// attached a handler during RegisterCapabilitiesEvent.
		assertNotNull(fuel());
	}

	// CreativeModeTabMixin, applied by the real Mixin as the host loads the tab's class
	@Test
	void tabListsABlankFirstRowThenTheEngines() {
		// Nine blanks fill the first row of the creative grid, which is nine slots wide, before
		// the three engines.
		assertEquals("Create Simulated Additions (icon I2 Engine): " + "(blank), ".repeat(9) + "I2 Engine, Mid-Drive Engine, V4 Engine\n", host.run("tab"));
	}

	// CreativeModeInventoryScreenBannerMixin: renders come 50 ms apart, the frame moves every 140 ms under the mouse
	@Test
	void bannerAnimatesOnlyUnderTheMouseBelowItsText() {
		// Five renders 50 ms apart span 200 ms, past the 140 ms frame time, so with the mouse on
		// the banner render 5 must show a later frame.
		String hovering = host.run("screen 200 75 5");
		assertFalse(hovering.substring(hovering.indexOf("render 5:")).contains("banner_top_01.png"), hovering);
		String away = host.run("screen 10 10 5");
		// With the mouse away, every one of the five renders draws frame 01.
		assertEquals(5, away.split("banner_top_01.png", -1).length - 1, away);
		// The corner 116,52 centres the 195x136 creative inventory in the 427x240 GUI-scaled
		// window: (427-195)/2 and (240-136)/2.
		assertTrue(away.startsWith("""
				creative inventory at 116,52
				render 1:
				  blit create_simulated_additions:textures/gui/creative_tab/banner_top_01.png u,v 0,0 at 124,69 size 162x18
				  fill 126,71 to 234,85 colour 4D9C2121
				  text "Create Simulated+" at 129,74 colour FFBA9999 with shadow
				  text "Create Simulated+" at 129,74 colour FFFFF3F3
				render 2:
				"""), away);
	}
}
