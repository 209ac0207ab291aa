// Stand-in for Minecraft's Item: a registered item; vanilla fuels carry their furnace burn time.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final int burnTime;

	public Item(Properties properties) {
		this(properties, 0);
	}

	Item(Properties properties, int burnTime) {
		this.burnTime = burnTime;
	}

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
		// A '/' in the path is kept as it is here, where the game turns it into '.'.
		return "item." + id.getNamespace() + "." + id.getPath();
	}

	@Override
	public Item asItem() {
		return this;
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
	}

	public static class Properties {
	}
}
