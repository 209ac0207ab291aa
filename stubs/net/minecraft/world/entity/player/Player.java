// Stand-in for Minecraft's Player: the one who opens a value-settings board.
package net.minecraft.world.entity.player;

public class Player {
}
