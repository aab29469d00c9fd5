// Stand-in for Forge 47 (net.minecraftforge.registries.ForgeRegistries): only the item registry.
package net.minecraftforge.registries;

public class ForgeRegistries {
	public static final ForgeRegistry ITEMS = new ForgeRegistry("items.txt");
}
