/*
 * Settings screen with stacked buttons: an enabled toggle, a swing duration slider, a button that
 * takes the next key or mouse click as the new open key, and Done, which returns to the screen it
 * was opened over. Each change is saved at once, config changes through the config's save and key
 * changes through the game options. A listening flag set by the keybind button sends the next key
 * press or click to rebinding instead of normal handling.
 */
package dev.swingspeed.gui;

import com.mojang.blaze3d.platform.InputConstants;

import dev.swingspeed.SwingSpeed;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class SwingSpeedScreen extends Screen {

	private final Screen parent;
	private Button toggleButton;
	private SwingSpeedSlider sliderWidget;
	private Button keybindButton;
	private boolean listeningForKey = false;

	public SwingSpeedScreen(Screen parent) {
		super(Component.translatable("gui.swing-speed.title"));
		this.parent = parent;
	}

	@Override
	protected void init() {
		super.init();
		int centerX = this.width / 2;
		// Rows are 30 pixels apart, with one empty row left before Done at startY + 120.
		int startY = this.height / 4;

		updateToggleButtonText();

		toggleButton = Button.builder(
			getToggleText(),
			button -> {
				// Flip, then save, then relabel, so the button text matches the state just
				// written.
				SwingSpeed.config.setEnabled(!SwingSpeed.config.isEnabled());
				SwingSpeed.config.save();
				updateToggleButtonText();
			}
		).bounds(centerX - 100, startY, 200, 20).build();
		this.addRenderableWidget(toggleButton);

		sliderWidget = new SwingSpeedSlider(centerX - 100, startY + 30, 200, 20);
		this.addRenderableWidget(sliderWidget);

		keybindButton = Button.builder(
			getKeybindText(),
			button -> {
				listeningForKey = true;
				keybindButton.setMessage(Component.literal("> Listening... <"));
			}
		).bounds(centerX - 100, startY + 60, 200, 20).build();
		this.addRenderableWidget(keybindButton);

		this.addRenderableWidget(Button.builder(
			Component.translatable("gui.done"),
			button -> this.onClose()
		).bounds(centerX - 100, startY + 120, 200, 20).build());
	}

	private void updateToggleButtonText() {
		if (toggleButton != null) {
			toggleButton.setMessage(getToggleText());
		}
	}

	private Component getToggleText() {
		return SwingSpeed.config.isEnabled()
			? Component.literal("§aEnabled")
			: Component.literal("§cDisabled");
	}

	private Component getKeybindText() {
		return Component.literal("GUI Keybind: " + SwingSpeed.getOpenGuiKeybind()
			.getTranslatedKeyMessage()
			.getString());
	}

	// While waiting for a new binding, the next key pressed becomes the GUI key;
	// Escape cancels without changing it.
	@Override
	public boolean keyPressed(KeyEvent keyEvent) {
		if (listeningForKey) {
			if (keyEvent.key() == GLFW.GLFW_KEY_ESCAPE) {
				listeningForKey = false;
				keybindButton.setMessage(getKeybindText());
				return true;
			}
			// Any key other than Escape becomes a keyboard binding; resetMapping refreshes the key
			// lookup so the new key works at once, and options.save persists it.
			SwingSpeed.getOpenGuiKeybind().setKey(InputConstants.Type.KEYSYM.getOrCreate(keyEvent.key()));
			KeyMapping.resetMapping();
			this.minecraft.options.save();
			listeningForKey = false;
			keybindButton.setMessage(getKeybindText());
			return true;
		}
		return super.keyPressed(keyEvent);
	}

	// While waiting for a new binding, a clicked mouse button becomes the GUI key.
	@Override
	public boolean mouseClicked(MouseButtonEvent mouseButtonEvent, boolean doubleClick) {
		if (listeningForKey) {
			// While listening, every click, including one on a widget, is taken as the binding and
			// is not passed on to the buttons.
			SwingSpeed.getOpenGuiKeybind().setKey(InputConstants.Type.MOUSE.getOrCreate(mouseButtonEvent.button()));
			KeyMapping.resetMapping();
			this.minecraft.options.save();
			listeningForKey = false;
			keybindButton.setMessage(getKeybindText());
			return true;
		}
		return super.mouseClicked(mouseButtonEvent, doubleClick);
	}

	public void onClose() {
		if (this.minecraft != null) {
			this.minecraft.gui.setScreen(parent);
		}
	}

	/**
	 * The slider runs opposite to ticks: value 1.0 is 1 tick, the fastest swing, and 0.0 is 100
	 * ticks.
	 */
	private static class SwingSpeedSlider extends AbstractSliderButton {
		public SwingSpeedSlider(int x, int y, int width, int height) {
			super(x, y, width, height, Component.empty(), getDoubleValue(SwingSpeed.config.getSwingDuration()));
			this.updateMessage();
		}

		private static double getDoubleValue(int ticks) {
			// Maps ticks 1 to 100 linearly onto 1.0 to 0.0; the default of 6 gives 1 - 5/99 ≈
			// 0.9495.
			return 1.0 - (ticks - 1.0) / 99.0;
		}

		private int getTicksValue() {
			// Rounded inverse of getDoubleValue: 0.9495 gives round(100 - 94.0) = 6.
			return (int) Math.round(100.0 - this.value * 99.0);
		}

		@Override
		protected void updateMessage() {
			// Shows the value as 10% to 100%; for example 0.9495 gives 10 + 85 = 95, which falls
			// in the top band.
			int percentage = 10 + (int) (this.value * 90.0);

			String color;
			if (percentage >= 90) {
				color = "§d";
			} else if (percentage >= 70) {
				color = "§a";
			} else if (percentage >= 40) {
				color = "§e";
			} else {
				color = "§7";
			}

			this.setMessage(Component.literal("Speed: " + color + percentage + "%"));
		}

		@Override
		protected void applyValue() {
			// This runs on each value change, so dragging writes the file repeatedly.
			SwingSpeed.config.setSwingDuration(this.getTicksValue());
			SwingSpeed.config.save();
		}
	}
}
