// The stand-in host run: it does the host's part and no more. As NeoForge does, it constructs the @Mod class with a mod
// event bus, registers the @EventBusSubscriber classes found among the mod's classes on their bus (as a single-player
// client, which runs both sides), and fires registration and RegisterCapabilitiesEvent. Then it plays a player's actions
// read from standard input, one a line, and prints what the mod's code computes for each.
package host;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.kinetics.base.IRotate;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBehaviour.ValueSettings;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBoard;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsFormatter.ScrollOptionSettingsFormatter;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.joml.Vector3f;

public class HostRun {
	private static boolean loaded = false;
	public final Level level = new Level(false);

	public static void main(String[] args) throws Exception {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory"); // as in pom.xml
		HostRun host = new HostRun();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank()) {
				System.out.println("> " + line.trim());
				System.out.print(host.run(line));
			}
	}

	public HostRun() {
		load();
	}

	// loads the mod once in this JVM, as the game does at start; each HostRun then plays in a level of its own
	private static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			Path toml = Path.of(HostRun.class.getResource("/META-INF/neoforge.mods.toml").toURI());
			List<String> mixinPackages = MixinServiceHost.boot(Pattern.compile("config\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml)).results().map(config -> config.group(1)).toList());
			Objects.requireNonNull(Items.AIR); // the game's own registrations, as its bootstrap does
			IEventBus modBus = BusBuilder.builder().build();
			Path root = toml.getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					if (mixinPackages.stream().noneMatch(name::startsWith)) // as the loader, it reads a mixin's annotations without loading it
						classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, HostRun.class.getClassLoader()));
				}
			}
			for (Class<?> modClass : classes)
				if (modClass.isAnnotationPresent(Mod.class))
					modClass.getConstructor(IEventBus.class).newInstance(modBus);
			for (Class<?> subscriber : classes) {
				EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
				// NeoForge also matches the annotation's modid against the mod; here every
				// annotated class under the mod's class root that lists CLIENT is registered.
				if (annotation != null && Arrays.asList(annotation.value()).contains(Dist.CLIENT))
					(annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
			}
			// NeoForge fires RegisterEvent for every registry; here only these four get one, so
			// registrations into any other registry never run.
			for (Registry<?> registry : List.<Registry<?>>of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB))
				modBus.post(new RegisterEvent(registry));
			modBus.post(new RegisterCapabilitiesEvent());
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	// plays one action and gives back what it printed; a line it can't do says why
	public String run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			return switch (words[0]) {
				case "place" -> place(pos(words), words[4], Direction.valueOf(words[5].toUpperCase(Locale.ROOT)));
				case "insert" -> insert(pos(words), words[4], Integer.parseInt(words[5]));
				case "tick" -> tick(Integer.parseInt(words[1]));
				case "board" -> board(pos(words));
				case "scroll" -> scroll(pos(words), Integer.parseInt(words[4]));
				case "goggles" -> goggles(pos(words), words.length > 4 && words[4].equals("sneak"));
				case "info" -> info(pos(words));
				case "reload" -> reload(pos(words));
				case "break" -> breakBlock(pos(words));
				case "tab" -> tab();
				case "screen" -> screen(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
				default -> "unknown action: " + words[0] + "\n";
			};
		} catch (ArrayIndexOutOfBoundsException e) {
			return "too few values for " + words[0] + "\n";
		} catch (IllegalArgumentException e) {
			return "can't: " + e.getMessage() + "\n";
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return "interrupted\n";
		}
	}

	private static BlockPos pos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private String place(BlockPos pos, String id, Direction look) {
		Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id));
		if (block == null)
			throw new IllegalArgumentException("unknown block " + id);
		BlockState state = block.getStateForPlacement(new BlockPlaceContext(look));
		level.setBlock(pos, state, 3);
		NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state));
		return "placed " + id + " at " + pos + " facing " + facing(state) + ", shape " + block.getShape(state, level, pos, null) + "\n";
	}

	private String insert(BlockPos pos, String id, int count) {
		Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
		IItemHandler handler = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		if (item == null || handler == null)
			throw new IllegalArgumentException(item == null ? "unknown item " + id : "no inventory at " + pos);
		ItemStack rest = new ItemStack(item, count);
		for (int slot = 0; slot < handler.getSlots(); slot++)
			rest = handler.insertItem(slot, rest, false);
		return "inserted " + (count - rest.getCount()) + " " + id + (rest.isEmpty() ? "" : "; " + rest.getCount() + " did not fit") + "\n";
	}

	private String tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tickBlockEntities();
		return "ticked " + ticks + "\n";
	}

	private String board(BlockPos pos) {
		ScrollValueBehaviour behaviour = valueBox(pos);
		ValueSettingsBoard board = behaviour.createBoard(null, null);
		BlockState state = level.getBlockState(pos);
		Vec3 box = behaviour.getSlotPositioning().getLocalOffset(level, pos, state);
		PoseStack turned = new PoseStack();
		behaviour.getSlotPositioning().rotate(level, pos, state, turned);
		Vector3f face = turned.last().pose().transformDirection(new Vector3f(0, 0, -1));
		int axis = face.maxComponent();
		Direction faces = Direction.fromAxisAndDirection(Direction.Axis.values()[axis], face.get(axis) > 0 ? Direction.AxisDirection.POSITIVE : Direction.AxisDirection.NEGATIVE);
		StringBuilder out = new StringBuilder(String.format(Locale.ROOT, "%s %s, value box at %.1f %.1f %.1f px facing %s%n", board.title().getString(), board.rows(), box.x() * 16, box.y() * 16, box.z() * 16, faces));
		for (int value = 0; value <= board.maxValue(); value++) {
			ValueSettings setting = new ValueSettings(0, value);
			out.append("  ").append(value).append(": ").append(board.formatter().format(setting).getString());
			if (board.formatter() instanceof ScrollOptionSettingsFormatter options) {
				GuiGraphics graphics = new GuiGraphics();
				options.getIcon(setting).render(graphics, 0, 0);
				out.append(" ").append(graphics.drawn);
			}
			out.append(value == behaviour.getValue() ? " (chosen)\n" : "\n");
		}
		return out.toString();
	}

	private String scroll(BlockPos pos, int value) {
		ScrollValueBehaviour behaviour = valueBox(pos);
		behaviour.setValueSettings(null, new ValueSettings(0, value), false);
		ValueSettingsBoard board = behaviour.createBoard(null, null);
		return board.title().getString() + ": " + board.formatter().format(new ValueSettings(0, behaviour.getValue())).getString() + "\n";
	}

	private String goggles(BlockPos pos, boolean sneaking) {
		List<Component> tooltip = new ArrayList<>();
		if (!kinetic(pos).addToGoggleTooltip(tooltip, sneaking))
			return "no goggle tooltip\n";
		StringBuilder out = new StringBuilder();
		for (Component line : tooltip)
			out.append(line.getString().replaceAll("\u00A7.", "")).append('\n');
		return out.toString();
	}

	private String info(BlockPos pos) {
		KineticBlockEntity kinetic = kinetic(pos);
		BlockState state = level.getBlockState(pos);
		StringBuilder out = new StringBuilder(BuiltInRegistries.BLOCK.getKey(state.getBlock()) + " at " + pos + ": facing " + facing(state));
		if (state.getBlock() instanceof IRotate rotate) {
			out.append(", axis ").append(rotate.getRotationAxis(state)).append(", shaft toward");
			for (Direction face : Direction.values())
				if (rotate.hasShaftTowards(level, pos, state, face))
					out.append(' ').append(face);
		}
		out.append("\nspeed ").append(kinetic.getSpeed()).append(" rpm, stress capacity ").append(kinetic.getStressCapacity());
		out.append("\npersistent data ").append(kinetic.getPersistentData());
		IItemHandler handler = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		for (int slot = 0; handler != null && slot < handler.getSlots(); slot++)
			out.append("\nslot ").append(slot).append(": ").append(handler.getStackInSlot(slot));
		return out.append('\n').toString();
	}

	private String reload(BlockPos pos) {
		BlockEntity saved = kinetic(pos);
		// The game passes its registry access where this save and the load below pass null.
		CompoundTag tag = saved.saveWithoutMetadata(null);
		BlockEntity loaded = saved.getType().create(pos, level.getBlockState(pos));
		loaded.loadWithComponents(tag, null);
		level.setBlockEntity(loaded);
		return "saved and loaded " + tag + "\n";
	}

	private String breakBlock(BlockPos pos) {
		if (level.getBlockState(pos).is(Blocks.AIR))
			throw new IllegalArgumentException("nothing to break at " + pos);
		level.droppedItems.clear();
		level.removeBlock(pos, false);
		return "broke the block at " + pos + (level.droppedItems.isEmpty() ? "; nothing dropped" : "; dropped " + level.droppedItems) + "\n";
	}

	private String tab() {
		StringBuilder out = new StringBuilder();
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
			out.append(tab.getDisplayName().getString()).append(" (icon ").append(tab.getIconItem().getHoverName().getString()).append("):");
			for (ItemStack stack : tab.getDisplayItems())
				out.append(' ').append(stack.isEmpty() ? "(blank)" : stack.getHoverName().getString()).append(',');
			out.setCharAt(out.length() - 1, '\n');
		}
		return out.toString();
	}

	// the creative inventory opens on the mod's tab and renders, 50 ms apart, with the mouse at X Y
	private String screen(int mouseX, int mouseY, int renders) throws InterruptedException {
		CreativeModeInventoryScreen screen = new CreativeModeInventoryScreen();
		screen.selectTab(BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("create_simulated_additions", "create_simulated_additions")));
		screen.init();
		StringBuilder out = new StringBuilder("creative inventory at " + screen.getGuiLeft() + "," + screen.getGuiTop() + "\n");
		for (int i = 1; i <= renders; i++) {
			GuiGraphics graphics = new GuiGraphics();
			screen.render(graphics, mouseX, mouseY, 0);
			out.append("render ").append(i).append(":\n");
			graphics.drawn.forEach(drawn -> out.append("  ").append(drawn).append('\n'));
			Thread.sleep(50);
		}
		return out.toString();
	}

	private KineticBlockEntity kinetic(BlockPos pos) {
		if (level.getBlockEntity(pos) instanceof KineticBlockEntity kinetic)
			return kinetic;
		throw new IllegalArgumentException("no engine at " + pos);
	}

	private ScrollValueBehaviour valueBox(BlockPos pos) {
		ScrollValueBehaviour behaviour = kinetic(pos).getBehaviour(ScrollValueBehaviour.class);
		if (behaviour == null || !behaviour.isActive())
			throw new IllegalArgumentException("no value box at " + pos);
		return behaviour;
	}

	private static String facing(BlockState state) {
		for (Property<?> property : state.getProperties())
			if (property.getName().equals("facing"))
				return String.valueOf(state.getValue(property));
		return "nowhere";
	}
}
