// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.io.File;
import java.nio.file.Path;

public class FabricLoader {
	/**
	 * Fabric returns one shared instance instead.
	 */
	public static FabricLoader getInstance() { return new FabricLoader(); }

	public Path getConfigDir() {
		new File("config").mkdirs();
		return Path.of("config");
	}
}
