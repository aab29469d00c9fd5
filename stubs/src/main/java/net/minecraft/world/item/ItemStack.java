// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.ItemStack): a stack of one item, named after its id.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:air")));
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item m_41720_() {
		return item;
	}

	// minecraft:red_tulip is named [Red Tulip]
	public Component m_41611_() {
		// Named from the id, untranslated unlike Minecraft.
		StringBuilder name = new StringBuilder();
		for (String word : ForgeRegistries.ITEMS.getKey(item).getPath().split("_"))
			name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		return Component.m_237113_("[" + name + "]");
	}
}
