// Stand-in for Create's ValueSettingsBehaviour: a behaviour a player sets on a value-settings board.
package com.simibubi.create.foundation.blockEntity.behaviour;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public interface ValueSettingsBehaviour {
	ValueSettingsBoard createBoard(Player player, BlockHitResult hitResult);

	void setValueSettings(Player player, ValueSettings valueSetting, boolean ctrlDown);

	record ValueSettings(int row, int value) {
	}
}
