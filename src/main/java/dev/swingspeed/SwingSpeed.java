/*
 * Client entry point that loads the saved swing settings into a shared static config, registers a
 * rebindable key (Right Shift by default), and on each client tick opens the settings screen for
 * each press of that key. The screen reads and writes this same static config and key mapping, so
 * loading has to finish before any screen can open.
 */
package dev.swingspeed;

import com.mojang.blaze3d.platform.InputConstants;

import dev.swingspeed.config.SwingSpeedConfig;
import dev.swingspeed.gui.SwingSpeedScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SwingSpeed implements ClientModInitializer {
	public static final String MOD_ID = "swing-speed";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private static final KeyMapping.Category KEY_CATEGORY = KeyMapping.Category.register(
		Identifier.fromNamespaceAndPath(MOD_ID, "category")
	);

	/**
	 * Set once in onInitializeClient; the settings screen and its slider read it directly, so it
	 * is null until initialization runs.
	 */
	public static SwingSpeedConfig config;
	private static KeyMapping openGuiKey;

	public static KeyMapping getOpenGuiKeybind() {
		return openGuiKey;
	}

	@Override
	public void onInitializeClient() {
		config = SwingSpeedConfig.load();
		LOGGER.info("[Swing Speed] Initialized — duration: {} tick(s), enabled: {}",
			config.getSwingDuration(), config.isEnabled());

		openGuiKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
			"key.swing-speed.open-gui",
			InputConstants.Type.KEYSYM,
			GLFW.GLFW_KEY_RIGHT_SHIFT,
			KEY_CATEGORY
		));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// The loop drains every press queued since the last tick; presses made while no player
			// is in a world are consumed and dropped rather than kept for later.
			while (openGuiKey.consumeClick()) {
				// Only open the screen while a player is in a world.
				if (client != null && client.player != null) {
					client.gui.setScreen(new SwingSpeedScreen(client.gui.screen()));
				}
			}
		});
	}
}
