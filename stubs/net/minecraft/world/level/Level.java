// Stand-in for Minecraft's Level: holds block states and block entities, creates a block entity when its block is set,
// calls onRemove when a block is replaced, ticks block entities and answers capabilities. No client, no comparators.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

public class Level implements LevelAccessor, ILevelExtension {
	public final boolean isClientSide;
	public final List<ItemStack> droppedItems = new ArrayList<>();
	private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new HashMap<>();

	public Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blockStates.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		blockStates.put(pos, state);
		// onRemove runs even when the new state equals the old one, and flags are ignored; the
		// game skips an unchanged state and returns false for it.
		old.getBlock().onRemove(old, this, pos, state, false);
		if (state.getBlock() instanceof EntityBlock entityBlock && getBlockEntity(pos) == null)
			setBlockEntity(entityBlock.newBlockEntity(pos, state));
		return true;
	}

	@SuppressWarnings("unchecked")
	public void setBlockEntity(BlockEntity blockEntity) {
		BlockPos pos = blockEntity.getBlockPos();
		blockEntity.setLevel(this);
		blockEntities.put(pos, blockEntity);
		// If the block at this position is not an EntityBlock, this cast throws, where the game
		// only logs a warning and keeps no block entity.
		BlockEntityTicker<?> ticker = ((EntityBlock) getBlockState(pos).getBlock()).getTicker(this, getBlockState(pos), blockEntity.getType());
		if (ticker != null)
			tickers.put(pos, (BlockEntityTicker<BlockEntity>) ticker);
	}

	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	public void removeBlockEntity(BlockPos pos) {
		blockEntities.remove(pos);
		tickers.remove(pos);
	}

	public void tickBlockEntities() {
		for (BlockPos pos : new ArrayList<>(tickers.keySet()))
			if (tickers.containsKey(pos))
				tickers.get(pos).tick(this, pos, getBlockState(pos), getBlockEntity(pos));
	}

	public void dropItem(BlockPos pos, ItemStack stack) {
		droppedItems.add(stack);
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {
	}

	@Override
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		BlockEntity blockEntity = getBlockEntity(pos);
		return blockEntity == null ? null : capability.getCapability(blockEntity, context);
	}
}
