// Stand-in for Forge 47's item registry: its ids come from a plain list beside this class; the items of a mod that is not loaded are unknown.
package net.minecraftforge.registries;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModList;

public class ForgeRegistry {
	private static final ResourceLocation AIR = new ResourceLocation("minecraft:air");
	private final Map<ResourceLocation, Item> items = new HashMap<>();
	private final Map<Item, ResourceLocation> keys = new HashMap<>();

	ForgeRegistry(String idList) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(ForgeRegistry.class.getResourceAsStream(idList), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				if (!line.isBlank() && !line.startsWith("#")) {
					ResourceLocation id = new ResourceLocation(line.trim());
					Item item = new Item();
					items.put(id, item);
					keys.put(item, id);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// an unknown id, or one of a mod that is not loaded, gives air
	public Item getValue(ResourceLocation id) {
		Item item = items.get(id);
		return item != null && ModList.get().isLoaded(id.getNamespace()) ? item : items.get(AIR);
	}

	public ResourceLocation getKey(Item item) {
		return keys.get(item);
	}
}
