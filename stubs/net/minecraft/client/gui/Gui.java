// Stand-in for Minecraft's Gui.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
	private final Minecraft minecraft;
	private Screen screen;

	public Gui(Minecraft minecraft) { this.minecraft = minecraft; }

	public Screen screen() { return screen; }

	public void setScreen(Screen screen) {
		this.screen = screen;
		// Fixed 400 by 240, not the window's size.
		if (screen != null) screen.init(minecraft, 400, 240);
	}
}
