// Stand-in for Minecraft's BlockHitResult: where a player's look meets a block.
package net.minecraft.world.phys;

public class BlockHitResult {
}
