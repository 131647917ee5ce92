// Stand-in for Minecraft's client: its main does the host's part for the mod.
package net.minecraft.client;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.InputStreamReader;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	public LocalPlayer player;
	/**
	 * Screens are held by Gui here, while Minecraft keeps the current screen itself and opens it
	 * with setScreen.
	 */
	public final Gui gui = new Gui(this);
	public final Options options = new Options();

	public static void main(String[] args) throws Exception {
		Minecraft client = start();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) System.out.println(client.input(in.nextLine()));
	}

	// Runs the mod's client entrypoints.
	public static Minecraft start() throws Exception {
		// Runs the entrypoints on every start, where Fabric Loader runs them once.
		var mod = JsonParser.parseReader(new InputStreamReader(Minecraft.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		return new Minecraft();
	}

	// One input line, then a tick; returns what the screen shows.
	public String input(String line) {
		String[] words = line.split(" ");
		var screen = gui.screen();
		if (words[0].equals("join")) player = new LocalPlayer();
		if (words[0].equals("key")) {
			int key = Integer.parseInt(words[1]);
			if (screen == null) KeyMapping.click(InputConstants.Type.KEYSYM.getOrCreate(key));
			else screen.keyPressed(new KeyEvent(key));
		}
		if (words[0].equals("click")) {
			int button = words.length > 3 ? Integer.parseInt(words[3]) : 0;
			if (screen == null) KeyMapping.click(InputConstants.Type.MOUSE.getOrCreate(button));
			else screen.mouseClicked(new MouseButtonEvent(Double.parseDouble(words[1]), Double.parseDouble(words[2]), button), false);
		}
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
		screen = gui.screen();
		if (screen == null) return "No screen open";
		String shown = screen.title.getString();
		for (var w : screen.children) {
			shown += String.format("%n  [%d,%d %dx%d] %s", w.x, w.y, w.width, w.height, w.getMessage().getString());
		}
		return shown;
	}
}
