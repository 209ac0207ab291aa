// Stand-in for Minecraft's ContainerHelper: saves and loads an inventory's stacks under "Items".
package net.minecraft.world;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		// Stacks go into a compound keyed by slot number, not into the game's list of entries that
		// each carry a "Slot" byte, so the two formats cannot read each other.
		CompoundTag list = new CompoundTag();
		for (int slot = 0; slot < items.size(); slot++)
			if (!items.get(slot).isEmpty())
				list.put(String.valueOf(slot), items.get(slot).save(registries));
		tag.put("Items", list);
		return tag;
	}

	public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
		CompoundTag list = tag.getCompound("Items");
		for (int slot = 0; slot < items.size(); slot++)
			if (list.contains(String.valueOf(slot)))
				items.set(slot, ItemStack.parseOptional(registries, list.getCompound(String.valueOf(slot))));
	}
}
