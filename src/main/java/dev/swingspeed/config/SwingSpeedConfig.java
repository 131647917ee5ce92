/*
 * Holds the enabled flag and the swing duration in ticks, reads them from a JSON file in the
 * loader's config directory, and writes both back on save. The duration is kept within 1 to 100
 * both on load and on every set.
 */
package dev.swingspeed.config;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class SwingSpeedConfig {

	private static final Path CONFIG_PATH = FabricLoader.getInstance()
		.getConfigDir()
		.resolve("swing-speed.json");

	private boolean enabled = false;
	private int swingDuration = 6;

	public static SwingSpeedConfig load() {
		SwingSpeedConfig cfg = new SwingSpeedConfig();
		if (Files.exists(CONFIG_PATH)) {
			// Read or parse failures are swallowed: fields parsed before the failure keep their
			// values and the rest keep the defaults (disabled, 6 ticks).
			try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				if (json.has("enabled")) cfg.enabled = json.get("enabled").getAsBoolean();
				if (json.has("swingDuration")) cfg.swingDuration = json.get("swingDuration").getAsInt();
			} catch (Exception ignored) {}
		}
		// The clamp also covers values from the file, so a stored 0 becomes 1 and a stored 250
		// becomes 100.
		cfg.swingDuration = clamp(cfg.swingDuration, 1, 100);
		return cfg;
	}

	public void save() {
		JsonObject json = new JsonObject();
		json.addProperty("enabled", enabled);
		json.addProperty("swingDuration", swingDuration);
		// Write errors are ignored, and the in-memory values still hold the change.
		try (Writer w = Files.newBufferedWriter(CONFIG_PATH)) {
			new GsonBuilder().setPrettyPrinting().create().toJson(json, w);
		} catch (Exception ignored) {}
	}

	public boolean isEnabled() { return enabled; }
	public void setEnabled(boolean enabled) { this.enabled = enabled; }
	public int getSwingDuration() { return swingDuration; }
	public void setSwingDuration(int duration) { this.swingDuration = clamp(duration, 1, 100); }

	private static int clamp(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}
}
