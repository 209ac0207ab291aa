/*
 * Cancellable event that carries a block's level, position, state and whether the player sneaks,
 * and collects goggle-tooltip text from listeners. Listeners append lines or set clearDefault;
 * whoever posts it reads getLines, shouldClearDefault and the cancel flag afterwards, and the
 * goggles tests show a canceled event leads to no tooltip.
 */
package net.mcreator.createsimulatedadditions.mcreate.events;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class GoggleTooltipEvent extends Event implements ICancellableEvent {
    private final LevelAccessor level;
    private final BlockPos pos;
    private final BlockState blockState;
    private final boolean isPlayerSneaking;
    /**
     * getLines hands out this list itself, so a listener's edits reach the poster directly.
     */
    private final List<String> lines = new ArrayList<>();
    /**
     * Stays false unless a listener sets it.
     */
    private boolean clearDefault = false;

    public GoggleTooltipEvent(LevelAccessor level, BlockPos pos, BlockState blockState, boolean isPlayerSneaking) {
        this.level = level;
        this.pos = pos;
        this.blockState = blockState;
        this.isPlayerSneaking = isPlayerSneaking;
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

    public boolean isPlayerSneaking() {
        return isPlayerSneaking;
    }

    public void addLine(String line) {
        lines.add(line);
    }

    public List<String> getLines() {
        return lines;
    }

    public boolean shouldClearDefault() {
        return clearDefault;
    }

    public void setClearDefault(boolean clearDefault) {
        this.clearDefault = clearDefault;
    }
}
