/*
 * Engine block entity: a Create generator with a one-slot item container that the fuel procedure
 * reads and drains through the item-handler capability. The slot list is saved into and loaded
 * from the same tag as the generator's own data, so fuel survives reloads and client syncs.
 */
package net.mcreator.createsimulatedadditions.block.entity;

import net.mcreator.createsimulatedadditions.init.CreateSimulatedAdditionsModBlockEntities;
import net.mcreator.createsimulatedadditions.mcreate.custom.CustomGeneratorKineticBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class CKBGI2EngineBlockEntity extends CustomGeneratorKineticBlockEntity implements Container {
	/**
	 * Slot 0 is the fuel slot; getContainerSize follows this list's length.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>withSize(1, ItemStack.EMPTY);

	public CKBGI2EngineBlockEntity(BlockPos position, BlockState state) {
		super(CreateSimulatedAdditionsModBlockEntities.CKBGI_2_ENGINE.get(), position, state);
	}

	@Override
	protected void read(CompoundTag compound, HolderLookup.Provider lookupProvider, boolean clientPacket) {
		super.read(compound, lookupProvider, clientPacket);
		// A fresh empty list comes first, so a slot missing from the tag reads as empty instead of
		// keeping an old stack.
		this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(compound, this.stacks, lookupProvider);
	}

	@Override
	public void write(CompoundTag compound, HolderLookup.Provider lookupProvider, boolean clientPacket) {
		super.write(compound, lookupProvider, clientPacket);
		ContainerHelper.saveAllItems(compound, this.stacks, lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public ItemStack getItem(int index) {
		return stacks.get(index);
	}

	@Override
	public void setItem(int index, ItemStack stack) {
		stacks.set(index, stack);
	}
}
