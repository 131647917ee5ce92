// Stand-in for Minecraft's InputConstants.
package com.mojang.blaze3d.platform;

import net.minecraft.network.chat.Component;

public class InputConstants {
	public enum Type {
		KEYSYM, MOUSE;

		public Key getOrCreate(int value) { return new Key(this, value); }
	}

	public record Key(Type type, int value) {
		public Component getDisplayName() {
			// Minecraft shows key names, not numbers.
			return Component.literal(type == Type.MOUSE ? "Mouse " + (value + 1) : "Key " + value);
		}
	}
}
