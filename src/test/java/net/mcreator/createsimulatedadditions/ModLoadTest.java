package net.mcreator.createsimulatedadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.mcreator.createsimulatedadditions.init.CreateSimulatedAdditionsModBlockEntities;
import net.mcreator.createsimulatedadditions.init.CreateSimulatedAdditionsModTabs;
import net.mcreator.createsimulatedadditions.mixin.CreativeModeInventoryScreenBannerMixin;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

class ModLoadTest extends EngineTestBase {
	@Test
	void registersTheEnginesTheirItemsBlockEntitiesAndTab() {
		for (String engine : List.of("ckbgi_2_engine", "ckbg_mid_drive_engine", "ckbgv_4_engine")) {
			ResourceLocation id = ResourceLocation.fromNamespaceAndPath(CreateSimulatedAdditionsMod.MODID, engine);
			assertNotNull(BuiltInRegistries.BLOCK.get(id), engine);
			assertEquals(BuiltInRegistries.ITEM.get(id), BuiltInRegistries.BLOCK.get(id).asItem(), engine);
			assertNotNull(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id), engine);
		}
		CreativeModeTab tab = CreateSimulatedAdditionsModTabs.CREATE_SIMULATED_ADDITIONS.get();
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
		assertEquals("Create Simulated Additions", tab.getDisplayName().getString());
		assertEquals(List.of("I2 Engine", "Mid-Drive Engine", "V4 Engine"), tab.getDisplayItems().stream().map(stack -> stack.getHoverName().getString()).toList());
		place("ckbgi_2_engine", "north");
		assertEquals(CreateSimulatedAdditionsModBlockEntities.CKBGI_2_ENGINE.get(), engine().getType());
		assertNotNull(fuel());
	}

	@Test
	void mixinConfigIsJoinedAndNamesMixins() throws Exception {
		String toml = new String(resource("/META-INF/neoforge.mods.toml").readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(toml.contains("config=\"create_simulated_additions.mixins.json\""));
		JsonObject config = JsonParser.parseReader(new InputStreamReader(resource("/create_simulated_additions.mixins.json"), StandardCharsets.UTF_8)).getAsJsonObject();
		int count = 0;
		for (String side : List.of("mixins", "client"))
			for (JsonElement name : config.getAsJsonArray(side)) {
				ClassNode node = new ClassNode();
				new ClassReader(resource("/" + (config.get("package").getAsString() + "." + name.getAsString()).replace('.', '/') + ".class")).accept(node, 0);
				assertTrue(node.invisibleAnnotations.stream().anyMatch(a -> a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")), name.getAsString());
				count++;
			}
		assertEquals(3, count);
	}

	@Test
	void bannerFramesTheMixinDrawsExist() throws Exception {
		Method frame = CreativeModeInventoryScreenBannerMixin.class.getDeclaredMethod("create_simulated_additions$getBannerFrame", int.class);
		frame.setAccessible(true);
		for (int i = 0; i < 24; i++) {
			ResourceLocation location = (ResourceLocation) frame.invoke(null, i);
			resource("/assets/" + location.getNamespace() + "/" + location.getPath()).close();
		}
	}

	private static InputStream resource(String path) {
		InputStream in = ModLoadTest.class.getResourceAsStream(path);
		assertNotNull(in, path);
		return in;
	}
}
