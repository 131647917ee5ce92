// Stand-in for Minecraft's AbstractSliderButton.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
	protected double value;

	public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
		super(message);
		setBounds(x, y, width, height);
		this.value = value;
	}

	@Override
	public void onClick(double mouseX) {
		// Uses the full width, while Minecraft insets the track four pixels each side.
		value = Math.max(0.0, Math.min(1.0, (mouseX - x) / width));
		applyValue();
		updateMessage();
	}

	protected abstract void updateMessage();
	protected abstract void applyValue();
}
