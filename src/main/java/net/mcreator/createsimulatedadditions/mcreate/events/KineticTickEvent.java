/*
 * Event carrying a kinetic block's level, position, state and whether the tick is a lazy one;
 * EngineFuelBurnProcedure listens for it to run the engine fuel logic.
 */
package net.mcreator.createsimulatedadditions.mcreate.events;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public class KineticTickEvent extends Event {
    private final LevelAccessor level;
    private final BlockPos pos;
    private final BlockState blockState;
    /**
     * Lazy ticks are skipped by EngineFuelBurnProcedure, so only regular ticks burn fuel.
     */
    private final boolean isLazy;

    public KineticTickEvent(LevelAccessor level, BlockPos pos, BlockState blockState, boolean isLazy) {
        this.level = level;
        this.pos = pos;
        this.blockState = blockState;
        this.isLazy = isLazy;
    }

    public LevelAccessor getLevel() {
        return level;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getBlockState() {
        return blockState;
    }

    public boolean isLazy() {
        return isLazy;
    }
}
