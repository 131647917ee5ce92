// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * click counts presses for the key's mapping and consumeClick spends one; a setKey change reaches
 * click only after resetMapping.
 */
public class KeyMapping {
	static final Map<String, KeyMapping> ALL = new HashMap<>();
	private static final Map<InputConstants.Key, KeyMapping> MAP = new HashMap<>();

	private InputConstants.Key key;
	private transient int clickCount;

	public KeyMapping(String name, InputConstants.Type type, int code, Category category) {
		key = type.getOrCreate(code);
		ALL.put(name, this);
		MAP.put(key, this);
	}

	public static void click(InputConstants.Key key) {
		KeyMapping mapping = MAP.get(key);
		if (mapping != null) mapping.clickCount++;
	}

	public boolean consumeClick() {
		if (clickCount == 0) return false;
		clickCount--;
		return true;
	}

	public void setKey(InputConstants.Key key) { this.key = key; }

	public static void resetMapping() {
		MAP.clear();
		ALL.values().forEach(mapping -> MAP.put(mapping.key, mapping));
	}

	public Component getTranslatedKeyMessage() { return key.getDisplayName(); }

	public record Category(Identifier id) {
		public static Category register(Identifier id) { return new Category(id); }
	}
}
