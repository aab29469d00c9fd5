/*
 * Adds doubling details to the tooltips of items listed in the shared flower_list_2, rereading
 * flower_doubling.json on each tooltip event. If show_Doubling_Chance_Tolltips is set and the item
 * is found, the lines depend on flower_List_2_Doubling_Chance and on the Screen.m_96638_() check.
 * Fertilizer names still come from the shared fertilizer_1 list, so this list names the same
 * fertilizers as list 1. A missing config file leads to ConfigProcedure and no added lines.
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
 * Subscribes to the same tooltip event as the other tooltip handlers, so an item present in
 * several lists gets each handler's lines appended.
 */
@Mod.EventBusSubscriber
public class TooltipsList2Procedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> list) {
		execute(null, itemstack, list);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> list) {
		if (list == null)
			return;
		File config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/flower_doubling/", File.separator + "flower_doubling.json");
		JsonObject main = new JsonObject();
		double index = 0;
		double index2 = 0;
		index = 0;
		if (config.exists()) {
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				if (main.get("show_Doubling_Chance_Tolltips").getAsBoolean()) {
					for (int i = 0; i < FlowerDoublingModVariables.flower_list_2.size(); i++) {
						// A list entry without a namespace resolves under ResourceLocation's
						// default "minecraft" namespace, so "poppy" matches the same item as
						// "minecraft:poppy".
						if (itemstack.m_41720_() == ForgeRegistries.ITEMS
								.getValue(new ResourceLocation(
										(FlowerDoublingModVariables.flower_list_2.get((int) index) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH)))) {
							if (main.get("flower_List_2_Doubling_Chance").getAsDouble() > 0) {
								if (Screen.m_96638_()) {
									list.add(Component.m_237113_(" "));
									if (main.get("show_Fertilizers").getAsBoolean()) {
										list.add(Component.m_237113_("§7Can be doubled with:"));
										// The inner loop lists every fertilizer_1 entry without
										// removing duplicates, and index2 equals index11 on each
										// pass.
										for (int index11 = 0; index11 < FlowerDoublingModVariables.fertilizer_1.size(); index11++) {
											list.add(Component.m_237113_("§2"
													+ (FlowerDoublingModVariables.fertilizer_1.get((int) index2) instanceof String _s ? _s : "")));
											index2 = index2 + 1;
										}
									} else {
										list.add(Component.m_237113_("§7Can be doubled with Fertilizer(s)."));
									}
									// The chance is shown as a percentage with up to two decimals:
									// 50 gives "50%", and 7.125 gives "7.12%" under the
									// formatter's half-even rounding.
									list.add(Component.m_237113_("§7The doubling probability is §2"
											+ (new DecimalFormat("##.##").format(main.get("flower_List_2_Doubling_Chance").getAsDouble())) + "%§7."));
								} else {
									list.add(Component.m_237113_(" "));
									list.add(Component.m_237113_("§8press shift for info"));
								}
							} else {
								if (Screen.m_96638_()) {
									list.add(Component.m_237113_(" "));
									list.add(Component.m_237113_("§7Can §cnot §7be doubled."));
								} else {
									list.add(Component.m_237113_(" "));
									list.add(Component.m_237113_("§8press shift for info"));
								}
							}
							// Breaking after the first match means a flower listed twice still
							// gets only one block of lines.
							break;
						}
						index = index + 1;
					}
				}
			} catch (IOException | RuntimeException e) {
				e.printStackTrace();
			}
		} else {
			ConfigProcedure.execute();
		}
	}
}
