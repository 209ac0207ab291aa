// Stand-in for Create's ValueSettingsFormatter: how a board shows a value; the option formatter also gives its icon.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBehaviour.ValueSettings;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.INamedIconOptions;
import com.simibubi.create.foundation.gui.AllIcons;

import java.util.function.Function;

import net.minecraft.network.chat.Component;

public class ValueSettingsFormatter {
	private final Function<ValueSettings, Component> formatter;

	public ValueSettingsFormatter(Function<ValueSettings, Component> formatter) {
		this.formatter = formatter;
	}

	public Component format(ValueSettings valueSettings) {
		return formatter.apply(valueSettings);
	}

	public static class ScrollOptionSettingsFormatter extends ValueSettingsFormatter {
		private final INamedIconOptions[] options;

		public ScrollOptionSettingsFormatter(INamedIconOptions[] options) {
			super(v -> Component.translatable(options[v.value()].getTranslationKey()));
			this.options = options;
		}

		public AllIcons getIcon(ValueSettings valueSettings) {
			return options[valueSettings.value()].getIcon();
		}
	}
}
