// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	public int x, y, width, height;
	private Component message;

	protected AbstractWidget(Component message) { this.message = message; }

	protected void setBounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public Component getMessage() { return message; }
	public void setMessage(Component message) { this.message = message; }

	/**
	 * Minecraft passes the full click event, not just x.
	 */
	public abstract void onClick(double mouseX);
}
