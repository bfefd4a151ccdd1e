// Stand-in for Forge's FMLPaths
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	CONFIGDIR;

	private static Path gameDir;

	public static void loadAbsolutePaths(Path gameDirectory) {
		gameDir = gameDirectory.toAbsolutePath();
	}

	/**
	 * Makes the folder per call; Forge, once at load.
	 */
	public Path get() {
		Path path = gameDir.resolve("config");
		path.toFile().mkdirs();
		return path;
	}
}
