/*
 * Immutable event holding a level, block position, block state and an integer change (new and old
 * values) for listeners on a NeoForge event bus. Every field is set once in the constructor and
 * only read back through getters.
 */
package net.mcreator.createsimulatedadditions.mcreate.events;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public class KineticScrollValueEvent extends Event {
    private final LevelAccessor level;
    private final BlockPos pos;
    private final BlockState state;
    private final int newValue;
    private final int oldValue;

    /**
     * The new value comes before the old one in the argument list, so callers must pass them in
     * that order or listeners will see them swapped.
     */
    public KineticScrollValueEvent(LevelAccessor level, BlockPos pos, BlockState state, int newValue, int oldValue) {
        this.level = level;
        this.pos = pos;
        this.state = state;
        this.newValue = newValue;
        this.oldValue = oldValue;
    }

    public LevelAccessor getLevel() {
        return level;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }

    public int getNewValue() {
        return newValue;
    }

    public int getOldValue() {
        return oldValue;
    }
}
