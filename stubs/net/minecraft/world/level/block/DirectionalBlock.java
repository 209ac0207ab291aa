// Stand-in for Minecraft's DirectionalBlock: holds the facing property of blocks that face any of six ways.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.DirectionProperty;

public abstract class DirectionalBlock {
	public static final DirectionProperty FACING = DirectionProperty.create("facing");
}
