// Stand-in for Minecraft 1.20.1 (net.minecraft.network.chat.Component): plain text, or a key looked up in the mod's English language file.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Component {
	/**
	 * Only this mod's English file is read, once at class load, while the game resolves keys
	 * against the selected language from every loaded resource pack.
	 */
	private static final Map<String, String> LANGUAGE = load("assets/flower_doubling/lang/en_us.json");
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component m_237113_(String text) {
		return new Component(text);
	}

	public static Component m_237115_(String key) {
		return new Component(LANGUAGE.getOrDefault(key, key));
	}

	public String getString() {
		return text;
	}

	private static Map<String, String> load(String file) {
		try (InputStream in = Component.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null)
				return new HashMap<>();
			return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {
			}.getType());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
