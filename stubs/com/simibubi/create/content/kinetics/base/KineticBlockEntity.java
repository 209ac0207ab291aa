// Stand-in for Create's KineticBlockEntity: a block entity turning at a speed, in a network when it turns,
// adding its stress capacity to that network.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class KineticBlockEntity extends SmartBlockEntity {
	@Nullable
	public Long network;
	protected float speed;
	protected float capacity;
	protected float lastStressApplied;
	protected float lastCapacityProvided;

	public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	@Override
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
	}

	public float getSpeed() {
		return speed;
	}

	// the stress capacity this block entity adds to its network
	public float getStressCapacity() {
		return capacity;
	}

	public boolean hasNetwork() {
		return network != null;
	}

	public float calculateAddedStressCapacity() {
		lastCapacityProvided = 0;
		return 0;
	}

	public void notifyStressCapacityChange(float capacity) {
		this.capacity = capacity;
	}

	public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
		return false;
	}
}
