// Stand-in for Forge 47 (net.minecraftforge.fml.loading.FMLPaths): the game folder is the working directory,
// or the folder that the system property standin.gamedir names.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	public Path get() {
		return Path.of(System.getProperty("standin.gamedir", "")).toAbsolutePath();
	}
}
