// Stand-in for Create's IRotate: a block that turns about an axis and has shafts on some faces.
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public interface IRotate {
	Direction.Axis getRotationAxis(BlockState state);

	boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face);
}
