// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.Item): one instance an id, made by ForgeRegistries.ITEMS.
package net.minecraft.world.item;

public class Item {
	public ItemStack m_7968_() {
		return new ItemStack(this);
	}
}
