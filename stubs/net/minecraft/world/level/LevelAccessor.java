// Stand-in for Minecraft's LevelAccessor: the level handed to procedures and events.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {
}
