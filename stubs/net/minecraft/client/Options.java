// Stand-in for Minecraft's Options: keeps the key mappings' keys in options.txt.
package net.minecraft.client;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class Options {
	public Options() {
		try {
			// Parses options.txt as JSON, while Minecraft writes it as name:value lines.
			new Gson().fromJson(Files.readString(Path.of("options.txt")), JsonObject.class).entrySet().forEach(entry ->
				KeyMapping.ALL.get(entry.getKey()).setKey(new Gson().fromJson(entry.getValue().getAsJsonObject().get("key"), InputConstants.Key.class)));
		} catch (IOException e) {}
		KeyMapping.resetMapping();
	}

	public void save() {
		try {
			Files.writeString(Path.of("options.txt"), new Gson().toJson(KeyMapping.ALL));
		} catch (IOException e) {}
	}
}
