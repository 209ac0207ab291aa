// Stand-in for Minecraft's BlockPlaceContext: a player placing a block, and which way that player looks.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

public class BlockPlaceContext {
	private final Direction lookingDirection;

	public BlockPlaceContext(Direction lookingDirection) {
		this.lookingDirection = lookingDirection;
	}

	public Direction getNearestLookingDirection() {
		return lookingDirection;
	}
}
