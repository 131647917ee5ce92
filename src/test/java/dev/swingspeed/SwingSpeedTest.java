/*
 * Drives the mod end to end through the stub client's text commands. Each test starts with no
 * config or options file, runs the mod's entrypoints, and reads the screen text that each input
 * returns. The commands are "join" to create a player, "key N" and "click x y [button]". Tests
 * check that text and SwingSpeed.config, including what is read back after a restart.
 */
package dev.swingspeed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SwingSpeedTest {
	static final Path FILE = Path.of("config/swing-speed.json");
	Minecraft client;

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(FILE);
		// Deleting options.txt restores the default bindings, since the Options stub only rebinds
		// from that file.
		Files.deleteIfExists(Path.of("options.txt"));
		client = Minecraft.start();
	}

	void shows(String line, String text) {
		String shown = client.input(line);
		assertTrue(shown.contains(text), shown);
	}

	void open() {
		client.input("join");
		// 344 is GLFW's right shift, the default GUI binding.
		client.input("key 344");
	}

	@Test
	void startClampsAndKeepsDefaultsForWhatCannotBeRead() throws Exception {
		// 250 is out of range, so loading must clamp it to 100.
		Files.writeString(FILE, "{\"enabled\": true, \"swingDuration\": 250}");
		Minecraft.start();
		assertEquals(100, SwingSpeed.config.getSwingDuration());
		// An unreadable duration keeps its default of 6 while the readable enabled flag still
		// loads.
		Files.writeString(FILE, "{\"enabled\": true, \"swingDuration\": \"fast\"}");
		Minecraft.start();
		assertTrue(SwingSpeed.config.isEnabled());
		assertEquals(6, SwingSpeed.config.getSwingDuration());
	}

	@Test
	void rightShiftOpensOnlyWithPlayerAndClosesToParent() {
		client.input("key 344");
		// A press made before a player existed must not open the screen later.
		assertEquals("No screen open", client.input("join"));
		shows("key 344", "Keybind");
		// Escape goes back to the screen below.
		KeyMapping.click(InputConstants.Type.KEYSYM.getOrCreate(344));
		client.input("join");
		shows("key 256", "Keybind");
		assertEquals("No screen open", client.input("click 200 185"));
	}

	@Test
	void toggleFlipsAndSaves() {
		open();
		shows("click 200 65", "§aEnabled");
		shows("click 200 65", "§cDisabled");
	}

	@Test
	void sliderSetsInvertedTicksAndColouredPercent() {
		open();
		// The colour code changes with the percentage band.
		shows("click 150 95", "Speed: §732%");
		shows("click 180 95", "Speed: §e46%");
		shows("click 270 95", "Speed: §a86%");
		shows("click 299 95", "Speed: §d99%");
		// The slider is inverted: the right end gives the shortest duration.
		assertEquals(1, SwingSpeed.config.getSwingDuration());
	}

	@Test
	void rebindTakesNextKeyOrButtonAndEscapeCancels() {
		open();
		// The keybind button waits for the next input, and Escape cancels and keeps 344.
		shows("click 200 125", "> Listening... <");
		shows("key 256", "GUI Keybind: Key 344");
		client.input("click 200 125");
		shows("key 82", "GUI Keybind: Key 82");
		client.input("key 256");
		// After rebinding to 82, 344 no longer opens the screen.
		assertEquals("No screen open", client.input("key 344"));
		client.input("key 82");
		client.input("click 200 125");
		// A right click (button 1) becomes the binding, shown as Mouse 2.
		shows("click 0 0 1", "GUI Keybind: Mouse 2");
	}

	@Test
	void restartReadsBackWhatTheScreenSaved() throws Exception {
		open();
		client.input("click 200 65");
		client.input("click 150 95");
		client.input("click 200 125");
		client.input("key 82");
		// A restart re-reads both files, so 82 opens the screen with the toggle and slider values
		// saved earlier.
		client = Minecraft.start();
		client.input("join");
		shows("key 82", "§aEnabled");
		assertEquals(75, SwingSpeed.config.getSwingDuration());
	}
}
