// Stand-in for Create's GeneratingKineticBlockEntity: a source of rotation at its generated speed; turning, it heads
// a network of its own with its stress capacity.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class GeneratingKineticBlockEntity extends KineticBlockEntity {
	public GeneratingKineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	public float getGeneratedSpeed() {
		return 0;
	}

	public void updateGeneratedRotation() {
		speed = getGeneratedSpeed();
		network = speed == 0 ? null : (long) getBlockPos().hashCode();
		capacity = hasNetwork() ? calculateAddedStressCapacity() : 0;
	}
}
