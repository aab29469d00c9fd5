/*
 * Adds flower-doubling lines to an item's tooltip when the item matches an entry of
 * FlowerDoublingModVariables.flower_list_3. The Forge event handler and the public two-argument
 * execute both call the private execute. That method rereads the JSON config on every call, walks
 * the list, and for the first match adds either detail lines or a short hint, depending on
 * Screen.m_96638_(). If the config file is missing, it calls ConfigProcedure.execute() instead and
 * adds nothing.
 */
package com.selvatix.flowerdoubling.procedures;

import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Because of this annotation, onItemTooltip runs for each tooltip event on the bus, so each
 * tooltip shown reads the config file once.
 */
@Mod.EventBusSubscriber
public class TooltipsList3Procedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers that have no event; it passes null, which the private method never
	 * reads.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null list ends the call before any file access.
		if (tooltip == null)
			return;
		// This resolves to config/flower_doubling/flower_doubling.json under the game directory.
		File readFile = new File((FMLPaths.GAMEDIR.get().toString() + "/config/flower_doubling/"), (File.separator + "flower_doubling.json"));
		JsonObject config = new JsonObject();
		// flowerCounter is incremented at the end of each pass, in step with index0, so it always
		// indexes the same entry; fertilizerCounter restarts at zero on each call.
		double flowerCounter = 0;
		double fertilizerCounter = 0;
		flowerCounter = 0;
		if (readFile.exists()) {
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(readFile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				// The lines are joined without line breaks before parsing; malformed JSON throws a
				// RuntimeException, which the catch below prints.
				config = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				// If a key is absent, get returns null and this call throws, so the catch prints
				// it and no lines are added.
				if (config.get("show_Doubling_Chance_Tolltips").getAsBoolean()) {
					for (int index0 = 0; index0 < FlowerDoublingModVariables.flower_list_3.size(); index0++) {
						// Entries are lowercased with the English locale before the registry
						// lookup, so their case in the list does not matter.
						if (itemstack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation((FlowerDoublingModVariables.flower_list_3.get((int) flowerCounter) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH)))) {
							// A chance of zero or below is shown as not doublable; both branches
							// put a blank spacer line before their text.
							if (config.get("flower_List_3_Doubling_Chance").getAsDouble() > 0) {
								if (Screen.m_96638_()) {
									tooltip.add(Component.m_237113_(" "));
									if (config.get("show_Fertilizers").getAsBoolean()) {
										// Adds every fertilizer_1 entry, one per line;
										// fertilizerCounter advances in step with index1.
										for (int index1 = 0; index1 < FlowerDoublingModVariables.fertilizer_1.size(); index1++) {
											tooltip.add(Component.m_237113_("\u00A72" + (FlowerDoublingModVariables.fertilizer_1.get((int) fertilizerCounter) instanceof String _s1 ? _s1 : "")));
											fertilizerCounter = fertilizerCounter + 1;
										}
									} else {
										tooltip.add(Component.m_237113_("\u00A77Can be doubled with Fertilizer(s)."));
									}
									// DecimalFormat("##.##") keeps at most two decimals and drops
									// trailing zeros, e.g. 12.5 shows as "12.5%" and 7.0 as "7%".
									tooltip.add(Component.m_237113_("\u00A77The doubling probability is " + "\u00A72" + new DecimalFormat("##.##").format(config.get("flower_List_3_Doubling_Chance").getAsDouble()) + "%" + "\u00A77."));
								} else {
									tooltip.add(Component.m_237113_(" "));
									tooltip.add(Component.m_237113_("\u00A78press shift for info"));
								}
							} else {
								if (Screen.m_96638_()) {
									tooltip.add(Component.m_237113_(" "));
									tooltip.add(Component.m_237113_("\u00A77Can \u00A7cnot \u00A77be doubled."));
								} else {
									tooltip.add(Component.m_237113_(" "));
									tooltip.add(Component.m_237113_("\u00A78press shift for info"));
								}
							}
							// Stops at the first matching entry, so a flower listed twice gets its
							// lines only once.
							break;
						}
						flowerCounter = flowerCounter + 1;
					}
				}
			} catch (IOException | RuntimeException e) {
				// Failures are only printed; any lines added before the failure stay in the
				// tooltip.
				e.printStackTrace();
			}
		} else {
			// No lines are added on this call; the tooltip is left as it was.
			ConfigProcedure.execute();
		}
	}
}
