// Stand-in for Create's ScrollValueBehaviour: a value kept in its range, set on a board, saved with its block entity;
// a change calls the callback.
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;

import com.google.common.collect.ImmutableList;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBoard;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsFormatter;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public class ScrollValueBehaviour extends BlockEntityBehaviour implements ValueSettingsBehaviour {
	protected Component label;
	private final ValueBoxTransform slotPositioning;
	private int min = 0;
	private int max = 1;
	private int value;
	private Consumer<Integer> callback = value -> {
	};
	private Supplier<Boolean> isActive = () -> true;

	public ScrollValueBehaviour(Component label, SmartBlockEntity blockEntity, ValueBoxTransform slot) {
		super(blockEntity);
		this.label = label;
		this.slotPositioning = slot;
	}

	public ScrollValueBehaviour between(int min, int max) {
		this.min = min;
		this.max = max;
		return this;
	}

	// the formatter writes the value on the value box, which only the client's renderer draws
	public ScrollValueBehaviour withFormatter(Function<Integer, String> formatter) {
		// The formatter is dropped and never stored here, unlike Create's behaviour, which keeps
		// it for the box's text.
		return this;
	}

	public ScrollValueBehaviour onlyActiveWhen(Supplier<Boolean> condition) {
		isActive = condition;
		return this;
	}

	public ScrollValueBehaviour withCallback(Consumer<Integer> callback) {
		this.callback = callback;
		return this;
	}

	public void setLabel(Component label) {
		this.label = label;
	}

	public ValueBoxTransform getSlotPositioning() {
		return slotPositioning;
	}

	public boolean isActive() {
		return isActive.get();
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		value = Math.max(min, Math.min(max, value));
		if (value == this.value)
			return;
		this.value = value;
		callback.accept(value);
		blockEntity.setChanged();
		blockEntity.sendData();
	}

	@Override
	public ValueSettingsBoard createBoard(Player player, BlockHitResult hitResult) {
		return new ValueSettingsBoard(label, max, 10, ImmutableList.of(Component.literal("Value")),
				new ValueSettingsFormatter(v -> Component.literal(String.valueOf(v.value()))));
	}

	@Override
	public void setValueSettings(Player player, ValueSettings valueSetting, boolean ctrlDown) {
		setValue(valueSetting.value());
	}

	@Override
	public void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		tag.putInt("ScrollValue", value);
	}

	@Override
	public void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
		value = tag.getInt("ScrollValue");
	}
}
