/*
 * Drives a Create rotation source whose speed and stress capacity come from plain fields, and adds
 * an optional scroll panel that shows a number range, text options or icon options. Setters change
 * these fields and, on the server, resync clients through sendData; write and read carry all of
 * this state through NBT. Ticks, lazy ticks, scroll changes and goggle tooltips each post a
 * NeoForge event, so outside handlers supply the behaviour. Icon options turn icon names into
 * AllIcons constants by reflection, finding the icon class by name on the classpath if needed.
 * Static maps shared by every instance cache the results.
 */
package net.mcreator.createsimulatedadditions.mcreate.custom;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBoard;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsFormatter;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.INamedIconOptions;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;
import com.simibubi.create.foundation.gui.AllIcons;

import dev.engine_room.flywheel.lib.transform.TransformStack;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.createmod.catnip.math.VecHelper;
import net.mcreator.createsimulatedadditions.mcreate.events.GoggleTooltipEvent;
import net.mcreator.createsimulatedadditions.mcreate.events.KineticScrollValueEvent;
import net.mcreator.createsimulatedadditions.mcreate.events.KineticTickEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Abstract base for generators; subclasses supply the block entity type and get the speed,
 * capacity, scroll panel and event hooks below.
 */
public abstract class CustomGeneratorKineticBlockEntity extends GeneratingKineticBlockEntity {
	/**
	 * Defaults returned by getGeneratedSpeed and calculateAddedStressCapacity until a setter or a
	 * loaded tag replaces them.
	 */
	protected float generatedSpeed = 32f;
	protected double generatedCapacity = 128;
	/**
	 * The setters store their argument here directly, so setTickEvent(true) stops tick() from
	 * posting KineticTickEvent.
	 */
	protected boolean disableTickEvent = false;
	protected boolean disableLazyTickEvent = false;

	protected ScrollValueBehaviour scrollValue;
	private boolean scrollValueEnabled = false;
	/**
	 * Last value reported to KineticScrollValueEvent, sent as the old value in the next event;
	 * only the server updates it.
	 */
	private int scrollPrevValue = 0;
	/**
	 * When non-null and non-empty, the scroll value is an index into this array rather than a free
	 * number.
	 */
	private String[] scrollValueOptions = null;
	/**
	 * Parallel to the options; a non-empty array switches the board to icon mode, and extra
	 * options with no icon show I_NONE.
	 */
	private String[] scrollValueIconNames = null;
	/**
	 * Simple or fully qualified class name whose public static fields are searched for the icon
	 * names.
	 */
	private String scrollValueIconClass = AllIcons.class.getSimpleName();
	/**
	 * Copies of the label and range, kept so read() can reapply them to the behaviour after
	 * loading.
	 */
	private String scrollLabel = "Value";
	private int scrollMin = -256;
	private int scrollMax = 256;
	
	// Custom scroll value transform settings
	private boolean scrollValueTransformCustom = false;
	private double scrollValueBoxX = 8.0;
	private double scrollValueBoxY = 15.5;
	private double scrollValueBoxZ = 8.0;
	private float scrollValueRotationX = 90.0f;
	private float scrollValueRotationY = 0.0f;
	private float scrollValueRotationZ = 0.0f;

	public CustomGeneratorKineticBlockEntity(BlockEntityType<?> tileEntityTypeIn,
											BlockPos pos,
											BlockState state) {
		super(tileEntityTypeIn, pos, state);
	}

	@Override
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
		// Anonymous subclass so the board can switch between numeric, text option and icon option
		// layouts from the current fields on each open.
		scrollValue = new ScrollValueBehaviour(Component.literal("Value"), this, new KineticScrollBoxTransform()) {
			@Override
			public ValueSettingsBoard createBoard(Player player, BlockHitResult hitResult) {
				// The board's maximum is the last option index, so three options give choices 0 to
				// 2 in steps of 1.
				if (scrollValueOptions != null && scrollValueOptions.length > 0) {
					if (scrollValueIconNames != null && scrollValueIconNames.length > 0) {
						INamedIconOptions[] namedOpts = buildNamedIconOptions(scrollValueOptions, scrollValueIconNames, scrollValueIconClass);
						return new ValueSettingsBoard(
								label,
								Math.max(0, namedOpts.length - 1),
								1,
								ImmutableList.of(Component.literal("Select")),
								new ValueSettingsFormatter.ScrollOptionSettingsFormatter(namedOpts)
						);
					}

					String[] opts = scrollValueOptions;
					return new ValueSettingsBoard(
							label,
							Math.max(0, opts.length - 1),
							1,
							ImmutableList.of(Component.literal("Select")),
							new ValueSettingsFormatter(v -> Component.literal(opts[Math.max(0, Math.min(v.value(), opts.length - 1))]))
					);
				}

				// Numeric mode falls back to Create's default board over the range set by
				// between().
				return super.createBoard(player, hitResult);
			}
		}
				.between(-256, 256)
				.withFormatter(v -> {
					if (scrollValueOptions != null && scrollValueOptions.length > 0) {
						if (scrollValueIconNames != null && scrollValueIconNames.length > 0) {
							// Icon mode returns no text because the selected icon is what gets
							// shown.
							return "";
						}
						int i = Math.max(0, Math.min(v.intValue(), scrollValueOptions.length - 1));
						return scrollValueOptions[i];
					}

					return String.valueOf(v);
				})
				.onlyActiveWhen(() -> scrollValueEnabled)
				.withCallback(newVal -> {
					// Events only fire on the server; the previous value is sent first and only
					// then overwritten, so handlers see both old and new.
					if (this.level != null && !this.level.isClientSide) {
						NeoForge.EVENT_BUS.post(
								new KineticScrollValueEvent(
										this.level,
										this.getBlockPos(),
										this.getBlockState(),
										newVal,
										scrollPrevValue
								));
						scrollPrevValue = newVal;
					}
				});

		behaviours.add(scrollValue);
	}

	@Override
	public void initialize() {
		// Runs after load, so the server pushes the loaded generatedSpeed into the network and
		// resends data so clients see an enabled panel.
		super.initialize();

		if (this.level != null && !this.level.isClientSide) {
			updateGeneratedRotation();

			if (scrollValueEnabled) {
				sendData();
			}
		}
	}

	public float getGeneratedSpeedValue() {
		return generatedSpeed;
	}

	public double getGeneratedCapacityValue() {
		return generatedCapacity;
	}

	public int getScrollValue() {
		return scrollValue != null ? scrollValue.getValue() : 0;
	}

	/**
	 * Create's updateGeneratedRotation recomputes the network speed from getGeneratedSpeed;
	 * clients only store the field.
	 */
	public void setGeneratedSpeed(float speed) {
		this.generatedSpeed = speed;
		if (this.level != null && !this.level.isClientSide) {
			updateGeneratedRotation();
		}
	}

	public void setGeneratedCapacity(double capacity) {
		this.generatedCapacity = capacity;
		// Capacity is only re-announced when the block is attached to a kinetic network; otherwise
		// the field is used when it next joins.
		if (this.level != null && !this.level.isClientSide && hasNetwork()) {
			notifyStressCapacityChange(calculateAddedStressCapacity());
		}
	}

	public void setTickEvent(boolean value) {
		this.disableTickEvent = value;
	}

	public void setLazyTickEvent(boolean value) {
		this.disableLazyTickEvent = value;
	}

	public void setScrollValue(int value) {
		if (scrollValue != null) {
			scrollValue.setValue(value);
		}
	}

	/**
	 * Marks the transform custom and resends so clients move and rotate the value box on their
	 * next render.
	 */
	public void setScrollValueTransform(double boxX, double boxY, double boxZ, float rotationX, float rotationY, float rotationZ) {
		scrollValueTransformCustom = true;
		scrollValueBoxX = boxX;
		scrollValueBoxY = boxY;
		scrollValueBoxZ = boxZ;
		scrollValueRotationX = rotationX;
		scrollValueRotationY = rotationY;
		scrollValueRotationZ = rotationZ;
		setChanged();
		if (this.level != null && !this.level.isClientSide) {
			sendData();
		}
	}

	public void enableScrollValue() {
		scrollValueEnabled = true;
		setChanged();
		if (this.level != null && !this.level.isClientSide) {
			sendData();
		}
	}

	/**
	 * Numeric mode clears any option and icon arrays, so createBoard and the formatter fall back
	 * to plain numbers.
	 */
	public void enableScrollValue(String label, int min, int max, int defaultValue) {
		if (scrollValue != null) {
			scrollValue.setLabel(Component.literal(label));
			scrollValue.between(min, max);
			scrollValue.setValue(defaultValue);
		}
		scrollLabel = label;
		scrollMin = min;
		scrollMax = max;
		scrollValueOptions = null;
		scrollValueIconNames = null;
		scrollValueIconClass = AllIcons.class.getSimpleName();
		scrollValueEnabled = true;
		setChanged();
		if (this.level != null && !this.level.isClientSide) {
			sendData();
		}
	}

	public void disableScrollValue() {
		scrollValueEnabled = false;
		setChanged();
		if (this.level != null && !this.level.isClientSide) {
			sendData();
		}
	}

	/**
	 * Options are comma separated and trimmed: "Low, High" gives ["Low","High"], range 0..1, and
	 * defaultIndex 5 is clamped to 1. An empty string splits to one empty option, giving range
	 * 0..0.
	 */
	public void enableScrollValueOptions(String label, String options, int defaultIndex) {
		String[] opts = options.split(",");
		for (int i = 0; i < opts.length; i++) opts[i] = opts[i].trim();
		scrollValueOptions = opts;
		scrollValueIconNames = null;
		scrollValueIconClass = AllIcons.class.getSimpleName();
		scrollLabel = label;
		scrollMin = 0;
		scrollMax = Math.max(0, opts.length - 1);
		if (scrollValue != null) {
			scrollValue.setLabel(Component.literal(label));
			scrollValue.between(0, Math.max(0, opts.length - 1));
			scrollValue.setValue(Math.max(0, Math.min(defaultIndex, opts.length - 1)));
		}
		scrollValueEnabled = true;
		setChanged();
		if (this.level != null && !this.level.isClientSide) {
			sendData();
		}
	}

	/**
	 * Uses AllIcons itself as the icon class.
	 */
	public void enableScrollValueOptionsWithIcons(String label, String options, String icons, int defaultIndex) {
		enableScrollValueOptionsWithIcons(label, options, icons, AllIcons.class.getSimpleName(), defaultIndex);
	}

	/**
	 * Icon and option counts need not match; options beyond the icon list resolve to I_NONE.
	 */
	public void enableScrollValueOptionsWithIcons(String label, String options, String icons, String iconClass, int defaultIndex) {
		String[] opts = options.split(",");
		for (int i = 0; i < opts.length; i++) {
			opts[i] = opts[i].trim();
		}

		String[] iconNames = icons.split(",");
		for (int i = 0; i < iconNames.length; i++) {
			iconNames[i] = iconNames[i].trim();
		}

		scrollValueOptions = opts;
		scrollValueIconNames = iconNames;
		scrollValueIconClass = normalizeIconClassName(iconClass);
		scrollLabel = label;
		scrollMin = 0;
		scrollMax = Math.max(0, opts.length - 1);
		if (scrollValue != null) {
			scrollValue.setLabel(Component.literal(label));
			scrollValue.between(0, Math.max(0, opts.length - 1));
			scrollValue.setValue(Math.max(0, Math.min(defaultIndex, opts.length - 1)));
		}
		scrollValueEnabled = true;
		setChanged();
		if (this.level != null && !this.level.isClientSide) {
			sendData();
		}
	}

	/**
	 * Replaces only the option labels; icons, label, enabled state and scrollMin/scrollMax stay,
	 * and the value is only lowered when above the new last index.
	 */
	public void setScrollValueOptions(String options) {
		String[] opts = options.split(",");
		for (int i = 0; i < opts.length; i++) opts[i] = opts[i].trim();
		scrollValueOptions = opts;
		if (scrollValue != null) {
			int maxIdx = Math.max(0, opts.length - 1);
			scrollValue.between(0, maxIdx);
			if (scrollValue.getValue() > maxIdx) scrollValue.setValue(maxIdx);
		}
		setChanged();
		if (this.level != null && !this.level.isClientSide) {
			sendData();
		}
	}

	/**
	 * Returns the label of the current selection, clamped into range, or "" when not in option
	 * mode.
	 */
	public String getScrollValueOptionLabel() {
		if (scrollValue == null || scrollValueOptions == null || scrollValueOptions.length == 0) return "";
		int idx = Math.max(0, Math.min(scrollValue.getValue(), scrollValueOptions.length - 1));
		return scrollValueOptions[idx];
	}

	public String getScrollValueIconName() {
		if (scrollValue == null || scrollValueIconNames == null || scrollValueIconNames.length == 0) {
			return "";
		}

		int idx = Math.max(0, Math.min(scrollValue.getValue(), scrollValueIconNames.length - 1));
		return scrollValueIconNames[idx];
	}

	public boolean isScrollValueIconModeEnabled() {
		return scrollValueOptions != null
				&& scrollValueOptions.length > 0
				&& scrollValueIconNames != null
				&& scrollValueIconNames.length > 0;
	}

	/**
	 * With three options and two icons, selecting index 2 fails the bounds check and yields I_NONE
	 * rather than repeating the last icon.
	 */
	public AllIcons getSelectedScrollValueIcon() {
		if (!isScrollValueIconModeEnabled()) {
			return AllIcons.I_NONE;
		}

		int selected = scrollValue != null ? scrollValue.getValue() : 0;
		int selectedOptionIdx = Math.max(0, Math.min(selected, scrollValueOptions.length - 1));
		int iconIdx = Math.max(0, Math.min(selectedOptionIdx, scrollValueIconNames.length - 1));
		String iconName = selectedOptionIdx < scrollValueIconNames.length ? scrollValueIconNames[iconIdx] : "I_NONE";
		return resolveIcon(scrollValueIconClass, iconName);
	}

	/**
	 * Builds one entry per option, pairing it with the icon at the same index; the option text is
	 * returned as the translation key as is.
	 */
	static INamedIconOptions[] buildNamedIconOptions(String[] opts, String[] iconNames, String iconClassName) {
		INamedIconOptions[] result = new INamedIconOptions[opts.length];

		for (int i = 0; i < opts.length; i++) {
			final String optLabel = opts[i];
			final String iconName = iconNames != null && i < iconNames.length ? iconNames[i] : "I_NONE";
			final AllIcons icon = resolveIcon(iconClassName, iconName);

			result[i] = new INamedIconOptions() {
				@Override
				public AllIcons getIcon() {
					return icon;
				}

				@Override
				public String getTranslationKey() {
					return optLabel;
				}
			};
		}
		return result;
	}

	/**
	 * Results are cached under "ClassName#IconName". If a custom class lacks the field, AllIcons
	 * is tried before giving I_NONE. Blank names return I_NONE without touching the cache.
	 */
	private static AllIcons resolveIcon(String iconClassName, String iconName) {
		if (iconName == null || iconName.isBlank()) {
			return AllIcons.I_NONE;
		}

		String normalizedClassName = normalizeIconClassName(iconClassName);
		String normalizedIconName = iconName.trim();

		return ICON_CACHE.computeIfAbsent(
				normalizedClassName + "#" + normalizedIconName,
				key -> {
					AllIcons resolved = resolveIconFromClass(resolveIconClass(normalizedClassName), normalizedIconName);
					if (resolved == AllIcons.I_NONE && !isAllIconsClassName(normalizedClassName)) {
						return resolveIconFromClass(AllIcons.class, normalizedIconName);
					}
					return resolved;
				}
		);
	}

	/**
	 * Looks up a public static field by name; a missing, inaccessible or non-AllIcons field gives
	 * I_NONE instead of an exception.
	 */
	private static AllIcons resolveIconFromClass(Class<? extends AllIcons> iconClass, String iconName) {
		try {
			Object icon = iconClass.getField(iconName).get(null);
			return icon instanceof AllIcons ? (AllIcons) icon : AllIcons.I_NONE;
		} catch (NoSuchFieldException | IllegalAccessException | SecurityException ignored) {
			return AllIcons.I_NONE;
		}
	}

	/**
	 * Shared by every instance and only ever added to, one entry per distinct class and icon name
	 * pair.
	 */
	private static final Map<String, AllIcons> ICON_CACHE = new HashMap<>();
	private static final Map<String, Class<? extends AllIcons>> ICON_CLASS_CACHE = new HashMap<>();

	/**
	 * AllIcons names return at once without caching; any other name is searched once and the
	 * outcome, fallback included, is cached.
	 */
	private static Class<? extends AllIcons> resolveIconClass(String iconClassName) {
		String normalizedClassName = normalizeIconClassName(iconClassName);
		if (isAllIconsClassName(normalizedClassName)) {
			return AllIcons.class;
		}

		return ICON_CLASS_CACHE.computeIfAbsent(normalizedClassName, CustomGeneratorKineticBlockEntity::findIconClass);
	}

	/**
	 * Candidates are loaded without running static initialisers; the first one that is an AllIcons
	 * subtype wins, else AllIcons is returned.
	 */
	private static Class<? extends AllIcons> findIconClass(String iconClassName) {
		for (String candidate : getIconClassCandidates(iconClassName)) {
			try {
				Class<?> clazz = Class.forName(candidate, false, CustomGeneratorKineticBlockEntity.class.getClassLoader());
				if (!AllIcons.class.isAssignableFrom(clazz)) {
					continue;
				}

				return clazz.asSubclass(AllIcons.class);
			} catch (ClassNotFoundException | LinkageError ignored) {
			}
		}

		return AllIcons.class;
	}

	/**
	 * Order is: the name as given, the same simple name in AllIcons' package, then a classpath
	 * scan. The LinkedHashSet keeps that order and drops duplicates. Qualified names skip the
	 * scan.
	 */
	private static List<String> getIconClassCandidates(String iconClassName) {
		LinkedHashSet<String> candidates = new LinkedHashSet<>();
		candidates.add(iconClassName);

		if (!iconClassName.contains(".")) {
			candidates.add(AllIcons.class.getPackageName() + "." + iconClassName);
			String discoveredClassName = findClassNameOnClasspath(iconClassName);
			if (discoveredClassName != null) {
				candidates.add(discoveredClassName);
			}
		}

		return new ArrayList<>(candidates);
	}

	/**
	 * Walks java.class.path entries in order and returns the first match, so an earlier entry
	 * hides a later class of the same simple name.
	 */
	private static String findClassNameOnClasspath(String simpleClassName) {
		String classPath = System.getProperty("java.class.path", "");
		if (classPath.isBlank()) {
			return null;
		}

		for (String entry : classPath.split(Pattern.quote(File.pathSeparator))) {
			if (entry == null || entry.isBlank()) {
				continue;
			}

			String className = findClassNameInPath(Paths.get(entry), simpleClassName);
			if (className != null) {
				return className;
			}
		}

		return null;
	}

	/**
	 * Only existing directories and .jar files are searched; other entries yield null.
	 */
	private static String findClassNameInPath(Path classPathEntry, String simpleClassName) {
		if (!Files.exists(classPathEntry)) {
			return null;
		}

		if (Files.isDirectory(classPathEntry)) {
			return findClassNameInDirectory(classPathEntry, simpleClassName);
		}

		String fileName = classPathEntry.getFileName() != null ? classPathEntry.getFileName().toString() : "";
		if (fileName.endsWith(".jar")) {
			return findClassNameInJar(classPathEntry, simpleClassName);
		}

		return null;
	}

	/**
	 * Walks the whole tree for a file named Simple.class and turns its relative path into a class
	 * name, e.g. com/x/MyIcons.class becomes com.x.MyIcons. I/O errors count as not found.
	 */
	private static String findClassNameInDirectory(Path root, String simpleClassName) {
		try (Stream<Path> stream = Files.walk(root)) {
			Optional<Path> match = stream
					.filter(Files::isRegularFile)
					.filter(path -> path.getFileName() != null && path.getFileName().toString().equals(simpleClassName + ".class"))
					.findFirst();

			if (match.isEmpty()) {
				return null;
			}

			String relativePath = root.relativize(match.get()).toString();
			return relativePath.substring(0, relativePath.length() - ".class".length()).replace(File.separatorChar, '.');
		} catch (IOException ignored) {
			return null;
		}
	}

	/**
	 * The leading "/" in the suffix stops "XMyIcons.class" from matching "MyIcons";
	 * "a/b/MyIcons.class" becomes a.b.MyIcons.
	 */
	private static String findClassNameInJar(Path jarPath, String simpleClassName) {
		try (JarFile jar = new JarFile(jarPath.toFile())) {
			Enumeration<JarEntry> entries = jar.entries();
			String suffix = "/" + simpleClassName + ".class";
			while (entries.hasMoreElements()) {
				JarEntry entry = entries.nextElement();
				String name = entry.getName();
				if (name.equals(simpleClassName + ".class") || name.endsWith(suffix)) {
					return name.substring(0, name.length() - ".class".length()).replace('/', '.');
				}
			}
		} catch (IOException ignored) {
		}

		return null;
	}

	/**
	 * Accepts both the simple and the fully qualified AllIcons name.
	 */
	private static boolean isAllIconsClassName(String iconClassName) {
		return AllIcons.class.getSimpleName().equals(iconClassName) || AllIcons.class.getName().equals(iconClassName);
	}

	/**
	 * Null or blank becomes "AllIcons", so cache keys and lookups always have a class name.
	 */
	static String normalizeIconClassName(String iconClassName) {
		return iconClassName == null || iconClassName.isBlank() ? AllIcons.class.getSimpleName() : iconClassName.trim();
	}

	public float getGeneratedSpeed() {
		return generatedSpeed;
	}

	/**
	 * Stores the value in lastCapacityProvided as well as returning it, narrowing the double to
	 * float.
	 */
	public float calculateAddedStressCapacity() {
		this.lastCapacityProvided = (float) generatedCapacity;
		return (float) generatedCapacity;
	}

	/**
	 * A generator puts no stress on its network, so zero is recorded and returned.
	 */
	public float calculateStressApplied() {
		this.lastStressApplied = 0f;
		return 0f;
	}

	@Override
	public void lazyTick() {
		super.lazyTick();
		if (!disableLazyTickEvent) {
			NeoForge.EVENT_BUS.post(new KineticTickEvent(
					level, getBlockPos(), getBlockState(), true
			));
		}
	}

	@Override
	public void tick() {
		super.tick();
		if (!disableTickEvent) {
			NeoForge.EVENT_BUS.post(new KineticTickEvent(
					level, getBlockPos(), getBlockState(), false
			));
		}
	}

	@Override
	public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
		super.addToGoggleTooltip(tooltip, isPlayerSneaking);

		GoggleTooltipEvent event = new GoggleTooltipEvent(
				level, getBlockPos(), getBlockState(), isPlayerSneaking
		);
		NeoForge.EVENT_BUS.post(event);

		if (event.isCanceled()) return false;

		if (event.shouldClearDefault()) tooltip.clear();
		for (String line : event.getLines()) {
			if (!line.isEmpty()) {
				tooltip.add(Component.literal(line));
			}
		}
		return !tooltip.isEmpty();
	}

	@Override
	public void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		super.write(tag, registries, clientPacket);
		tag.putBoolean("disableTickEvent", disableTickEvent);
		tag.putBoolean("disableLazyTickEvent", disableLazyTickEvent);
		tag.putInt("LazyTickRate", lazyTickRate);
		tag.putFloat("GeneratedSpeed", generatedSpeed);
		tag.putDouble("GeneratedCapacity", generatedCapacity);
		tag.putBoolean("ScrollValueEnabled", scrollValueEnabled);
		tag.putInt("ScrollPrevValue", scrollPrevValue);
		tag.putString("ScrollLabel", scrollLabel);
		tag.putInt("ScrollMin", scrollMin);
		tag.putInt("ScrollMax", scrollMax);
		tag.putBoolean("ScrollValueTransformCustom", scrollValueTransformCustom);
		tag.putDouble("ScrollValueBoxX", scrollValueBoxX);
		tag.putDouble("ScrollValueBoxY", scrollValueBoxY);
		tag.putDouble("ScrollValueBoxZ", scrollValueBoxZ);
		tag.putFloat("ScrollValueRotationX", scrollValueRotationX);
		tag.putFloat("ScrollValueRotationY", scrollValueRotationY);
		tag.putFloat("ScrollValueRotationZ", scrollValueRotationZ);
		if (scrollValueOptions != null) {
			tag.putString("ScrollValueOptions", String.join(",", scrollValueOptions));
		}
		if (scrollValueIconNames != null) {
			tag.putString("ScrollValueIconNames", String.join(",", scrollValueIconNames));
		}
		tag.putString("ScrollValueIconClass", normalizeIconClassName(scrollValueIconClass));
	}

	@Override
	protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		// Each field is only overwritten when its key exists, so tags lacking a key keep the
		// current value.
		super.read(tag, registries, clientPacket);
		if (tag.contains("disableTickEvent")) {
			this.disableTickEvent = tag.getBoolean("disableTickEvent");
		}
		if (tag.contains("disableLazyTickEvent")) {
			this.disableLazyTickEvent = tag.getBoolean("disableLazyTickEvent");
		}
		if (tag.contains("LazyTickRate")) {
			this.lazyTickRate = tag.getInt("LazyTickRate");
		}
		if (tag.contains("GeneratedSpeed")) {
			generatedSpeed = tag.getFloat("GeneratedSpeed");
		}
		if (tag.contains("GeneratedCapacity")) {
			generatedCapacity = tag.getDouble("GeneratedCapacity");
		}
		if (tag.contains("ScrollValueEnabled")) {
			scrollValueEnabled = tag.getBoolean("ScrollValueEnabled");
		}
		if (tag.contains("ScrollPrevValue")) {
			scrollPrevValue = tag.getInt("ScrollPrevValue");
		}
		if (tag.contains("ScrollLabel")) {
			scrollLabel = tag.getString("ScrollLabel");
		}
		if (tag.contains("ScrollMin")) {
			scrollMin = tag.getInt("ScrollMin");
		}
		if (tag.contains("ScrollMax")) {
			scrollMax = tag.getInt("ScrollMax");
		}
		if (tag.contains("ScrollValueTransformCustom")) {
			scrollValueTransformCustom = tag.getBoolean("ScrollValueTransformCustom");
		}
		if (tag.contains("ScrollValueBoxX")) {
			scrollValueBoxX = tag.getDouble("ScrollValueBoxX");
		}
		if (tag.contains("ScrollValueBoxY")) {
			scrollValueBoxY = tag.getDouble("ScrollValueBoxY");
		}
		if (tag.contains("ScrollValueBoxZ")) {
			scrollValueBoxZ = tag.getDouble("ScrollValueBoxZ");
		}
		if (tag.contains("ScrollValueRotationX")) {
			scrollValueRotationX = tag.getFloat("ScrollValueRotationX");
		}
		if (tag.contains("ScrollValueRotationY")) {
			scrollValueRotationY = tag.getFloat("ScrollValueRotationY");
		}
		if (tag.contains("ScrollValueRotationZ")) {
			scrollValueRotationZ = tag.getFloat("ScrollValueRotationZ");
		}
		// Options and icons are reset before each read, so an absent or empty key returns the
		// entity to numeric mode.
		scrollValueOptions = null;
		if (tag.contains("ScrollValueOptions")) {
			String opts = tag.getString("ScrollValueOptions");
			if (!opts.isEmpty()) {
				String[] raw = opts.split(",");
				for (int i = 0; i < raw.length; i++) raw[i] = raw[i].trim();
				scrollValueOptions = raw;
			}
		}
		scrollValueIconNames = null;
		if (tag.contains("ScrollValueIconNames")) {
			String icons = tag.getString("ScrollValueIconNames");
			if (!icons.isEmpty()) {
				String[] raw = icons.split(",");
				for (int i = 0; i < raw.length; i++) raw[i] = raw[i].trim();
				scrollValueIconNames = raw;
			}
		}
		if (tag.contains("ScrollValueIconClass")) {
			scrollValueIconClass = normalizeIconClassName(tag.getString("ScrollValueIconClass"));
		}
		// Reapplies label and range to the behaviour, taking the range from the option count in
		// option mode and from the stored bounds otherwise.
		if (scrollValue != null) {
			scrollValue.setLabel(Component.literal(scrollLabel));
			if (scrollValueOptions != null && scrollValueOptions.length > 0) {
				scrollValue.between(0, scrollValueOptions.length - 1);
			} else {
				scrollValue.between(scrollMin, scrollMax);
			}
		}
	}

	/**
	 * Inner class so it reads the outer fields on every call; changes to them take effect at the
	 * next render without rebuilding the behaviour.
	 */
	public class KineticScrollBoxTransform extends ValueBoxTransform {
		@Override
		public Vec3 getLocalOffset(LevelAccessor level, BlockPos pos, BlockState state) {
			// Coordinates are in sixteenths of a block, so the default 8, 15.5, 8 centres the box
			// just below the top face.
			if (scrollValueTransformCustom) {
				return VecHelper.voxelSpace((float) scrollValueBoxX, (float) scrollValueBoxY, (float) scrollValueBoxZ);
			}
			return VecHelper.voxelSpace(8, 15.5f, 8);
		}

		@Override
		public void rotate(LevelAccessor level, BlockPos pos, BlockState state, PoseStack ms) {
			// Rotations are applied in X, Y, Z order, which matters when more than one axis is
			// non-zero.
			if (scrollValueTransformCustom) {
				TransformStack.of(ms)
						.rotateXDegrees(scrollValueRotationX)
						.rotateYDegrees(scrollValueRotationY)
						.rotateZDegrees(scrollValueRotationZ);
			} else {
				TransformStack.of(ms).rotateXDegrees(90);
			}
		}
	}
}
