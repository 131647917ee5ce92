// Stand-in for Minecraft's Button: it is its own builder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final Consumer<Button> onPress;

	private Button(Component message, Consumer<Button> onPress) {
		super(message);
		this.onPress = onPress;
	}

	/**
	 * Size stays zero without bounds(), while Minecraft defaults to 150 by 20.
	 */
	public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }

	public Button bounds(int x, int y, int width, int height) {
		setBounds(x, y, width, height);
		return this;
	}

	public Button build() { return this; }

	@Override
	public void onClick(double mouseX) { onPress.accept(this); }
}
