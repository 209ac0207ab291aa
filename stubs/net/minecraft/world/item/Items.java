// Stand-in for Minecraft's Items: air and a few vanilla items with their real furnace burn times.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = register("air", new BlockItem(Blocks.AIR, new Item.Properties()));
	/**
	 * Burn times are held on the item here, where the game keeps them in a fuel table outside the
	 * item.
	 */
	public static final Item COAL = register("coal", new Item(new Item.Properties(), 1600));
	public static final Item CHARCOAL = register("charcoal", new Item(new Item.Properties(), 1600));
	public static final Item STICK = register("stick", new Item(new Item.Properties(), 100));
	public static final Item COBBLESTONE = register("cobblestone", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		return BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), item);
	}
}
