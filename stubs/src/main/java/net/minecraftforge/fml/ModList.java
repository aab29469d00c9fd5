// Stand-in for Forge 47 (net.minecraftforge.fml.ModList): minecraft, forge, each mod whose META-INF/mods.toml is on the classpath,
// and the mods named in the system property standin.mods (comma-separated), say -Dstandin.mods=biomesoplenty,blue_skies.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<String> mods = new ArrayList<>(List.of("minecraft", "forge"));

	private ModList() {
		try {
			for (URL toml : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				try (InputStream in = toml.openStream()) {
					// Dependencies' modId lines match too, so they count as loaded, unlike Forge.
					Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					while (modId.find())
						mods.add(modId.group(1));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modId) {
		return mods.contains(modId) || List.of(System.getProperty("standin.mods", "").split(",")).contains(modId);
	}
}
