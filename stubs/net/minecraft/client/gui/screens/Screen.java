// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public abstract class Screen {
	public final Component title;
	public final List<AbstractWidget> children = new ArrayList<>();
	protected Minecraft minecraft;
	public int width, height;

	protected Screen(Component title) { this.title = title; }

	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		children.clear();
		init();
	}

	protected void init() {}

	protected void addRenderableWidget(AbstractWidget widget) { children.add(widget); }

	public boolean keyPressed(KeyEvent keyEvent) {
		// Only Escape is handled; Minecraft also checks shouldCloseOnEsc and handles Tab
		// navigation.
		if (keyEvent.key() != GLFW.GLFW_KEY_ESCAPE) return false;
		onClose();
		return true;
	}

	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		if (event.button() != GLFW.GLFW_MOUSE_BUTTON_LEFT) return false;
		for (AbstractWidget widget : children) {
			// There is no active or visible check, unlike Minecraft's widgets.
			if (event.x() >= widget.x && event.x() < widget.x + widget.width && event.y() >= widget.y && event.y() < widget.y + widget.height) {
				widget.onClick(event.x());
				return true;
			}
		}
		return false;
	}

	public void onClose() { minecraft.gui.setScreen(null); }
}
