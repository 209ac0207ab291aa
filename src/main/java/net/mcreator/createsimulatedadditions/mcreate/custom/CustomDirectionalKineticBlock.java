/*
 * Base for the engine blocks: a Create directional kinetic block whose rotation axis and only
 * shaft come from FACING, with the state definition left to the subclass.
 */
package net.mcreator.createsimulatedadditions.mcreate.custom;

import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public abstract class CustomDirectionalKineticBlock extends DirectionalKineticBlock {
	public CustomDirectionalKineticBlock(Properties properties) {
		super(properties);
	}

	// the block adds FACING itself: Create's would add it a second time
	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	@Override
	public Direction.Axis getRotationAxis(BlockState state) {
		// FACING north or south both give the Z axis.
		return state.getValue(FACING).getAxis();
	}

	@Override
	public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
		// Only the facing side has a shaft; the opposite side on the same axis has none.
		return face == state.getValue(FACING);
	}
}
