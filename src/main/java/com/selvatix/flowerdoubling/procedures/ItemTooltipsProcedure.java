/*
 * Appends doubling-chance and fertilizer lines to item tooltips on the client. On each call it
 * rereads flower_doubling.json from the game config directory and checks the show_* flags in it.
 * It scans the four flower lists held in FlowerDoublingModVariables for the hovered item, writing
 * either that list's chance (with optional fertilizer names) or a cannot-be-doubled line. It then
 * scans fertilizer_1 and may print fertilizer_multi. Lines appear only while Screen.m_96638_() is
 * true. When the file is missing, ConfigProcedure.execute() runs instead.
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

@Mod.EventBusSubscriber
public class ItemTooltipsProcedure {
	/**
	 * Passes the event's stack and its tooltip list; the private execute appends to that list in
	 * place, so added lines show in the same tooltip.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point without an event. The private overload never reads its event argument, so both
	 * entry points behave the same.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		// The path is rebuilt and the file reread on every tooltip call, so the show_* flags and
		// fertilizer_multi follow edits to the JSON without a reload.
		File config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/flower_doubling/", File.separator + "flower_doubling.json");
		JsonObject main = new JsonObject();
		// Each list_N and fertilizer holds a position into the matching shared list and is
		// advanced alongside its loop counter, so it equals that counter at each lookup.
		// fertilizer_index walks fertilizer_1 while names are printed.
		double list_1 = 0;
		double list_2 = 0;
		double list_3 = 0;
		double list_4 = 0;
		double fertilizer = 0;
		double fertilizer_index = 0;
		list_1 = 0;
		list_2 = 0;
		list_3 = 0;
		list_4 = 0;
		fertilizer = 0;
		fertilizer_index = 0;
		if (config.exists()) {
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(config));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				// Lines are joined without separators before parsing. A key missing from the JSON
				// makes get return null, and the getAsBoolean call on it throws; the catch at the
				// end reports that.
				main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				if (main.get("show_Doubling_Chance_Tolltips").getAsBoolean()) {
					// Scans flower_list_1. The entry at list_1 is lower-cased and resolved through
					// ForgeRegistries.ITEMS, then compared by identity with the stack's item.
					for (int index1 = 0; index1 < FlowerDoublingModVariables.flower_list_1.size(); index1++) {
						if (itemstack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation((FlowerDoublingModVariables.flower_list_1.get((int) list_1) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH)))) {
							// A chance of zero or below marks a listed item as not doublable.
							// Otherwise the chance is formatted with ##.##; for example 12.5
							// prints as 12.5% and 33.333 as 33.33%.
							if (FlowerDoublingModVariables.chance_1 > 0) {
								// Lines are added only while Screen.m_96638_() is true. Each
								// section opens with a blank spacer line.
								if (Screen.m_96638_()) {
									tooltip.add(Component.m_237113_(""));
									if (main.get("show_Fertilizers").getAsBoolean()) {
										tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.fertilizer.1").getString()));
										// No reset is needed here because this is the first
										// section to use fertilizer_index, so it still holds its
										// initial zero.
										for (int index3 = 0; index3 < FlowerDoublingModVariables.fertilizer_1.size(); index3++) {
											// Each fertilizer id is wrapped in an ItemStack, and
											// the text from m_41611_ has its square brackets
											// stripped before being printed in §2.
											tooltip.add(Component.m_237113_("\u00A72" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((FlowerDoublingModVariables.fertilizer_1.get((int) fertilizer_index) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH)))).m_41611_().getString().replace("]", "").replace("[", "")));
											fertilizer_index = fertilizer_index + 1;
										}
										tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.flower.2").getString() + "\u00A72 " + new DecimalFormat("##.##").format(FlowerDoublingModVariables.chance_1) + "%\u00A77."));
									} else {
										tooltip.add(Component.m_237113_(Component.m_237115_("\u00A77" + Component.m_237115_("tooltip.flower.1").getString()).getString()));
										tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.flower.2").getString() + "\u00A72 " + new DecimalFormat("##.##").format(FlowerDoublingModVariables.chance_1) + "%\u00A77."));
									}
								}
							} else {
								if (Screen.m_96638_()) {
									tooltip.add(Component.m_237113_(""));
									// A fixed English string, not a translation key like the other
									// lines.
									tooltip.add(Component.m_237113_("\u00A77Can \u00A7cnot \u00A77be doubled."));
								}
							}
							// Stops at the first match, so each list contributes at most one
							// section.
							break;
						} else {
							list_1 = list_1 + 1;
						}
					}
					// Lists 2 to 4 repeat the list 1 logic, each with its own position counter and
					// chance value. All four lists are scanned, so an item present in several
					// lists gets one section per list.
					for (int index5 = 0; index5 < FlowerDoublingModVariables.flower_list_2.size(); index5++) {
						if (itemstack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation((FlowerDoublingModVariables.flower_list_2.get((int) list_2) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH)))) {
							if (FlowerDoublingModVariables.chance_2 > 0) {
								if (Screen.m_96638_()) {
									tooltip.add(Component.m_237113_(""));
									if (main.get("show_Fertilizers").getAsBoolean()) {
										tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.fertilizer.1").getString()));
										// The reset is required because the list 1 section may
										// already have advanced fertilizer_index to the end of
										// fertilizer_1, and get would then be called past the last
										// entry.
										fertilizer_index = 0;
										for (int index7 = 0; index7 < FlowerDoublingModVariables.fertilizer_1.size(); index7++) {
											tooltip.add(Component.m_237113_("\u00A72" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((FlowerDoublingModVariables.fertilizer_1.get((int) fertilizer_index) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH)))).m_41611_().getString().replace("]", "").replace("[", "")));
											fertilizer_index = fertilizer_index + 1;
										}
										tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.flower.2").getString() + "\u00A72 " + new DecimalFormat("##.##").format(FlowerDoublingModVariables.chance_2) + "%\u00A77."));
									} else {
										tooltip.add(Component.m_237113_(Component.m_237115_("\u00A77" + Component.m_237115_("tooltip.flower.1").getString()).getString()));
										tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.flower.2").getString() + "\u00A72 " + new DecimalFormat("##.##").format(FlowerDoublingModVariables.chance_2) + "%\u00A77."));
									}
								}
							} else {
								if (Screen.m_96638_()) {
									tooltip.add(Component.m_237113_(""));
									tooltip.add(Component.m_237113_("\u00A77Can \u00A7cnot \u00A77be doubled."));
								}
							}
							break;
						} else {
							list_2 = list_2 + 1;
						}
					}
					for (int index9 = 0; index9 < FlowerDoublingModVariables.flower_list_3.size(); index9++) {
						if (itemstack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation((FlowerDoublingModVariables.flower_list_3.get((int) list_3) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH)))) {
							if (FlowerDoublingModVariables.chance_3 > 0) {
								if (Screen.m_96638_()) {
									tooltip.add(Component.m_237113_(""));
									if (main.get("show_Fertilizers").getAsBoolean()) {
										tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.fertilizer.1").getString()));
										// Same reset as in the list 2 section, for the same
										// reason.
										fertilizer_index = 0;
										for (int index11 = 0; index11 < FlowerDoublingModVariables.fertilizer_1.size(); index11++) {
											tooltip.add(Component.m_237113_("\u00A72" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((FlowerDoublingModVariables.fertilizer_1.get((int) fertilizer_index) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH)))).m_41611_().getString().replace("]", "").replace("[", "")));
											fertilizer_index = fertilizer_index + 1;
										}
										tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.flower.2").getString() + "\u00A72 " + new DecimalFormat("##.##").format(FlowerDoublingModVariables.chance_3) + "%\u00A77."));
									} else {
										tooltip.add(Component.m_237113_(Component.m_237115_("\u00A77" + Component.m_237115_("tooltip.flower.1").getString()).getString()));
										tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.flower.2").getString() + "\u00A72 " + new DecimalFormat("##.##").format(FlowerDoublingModVariables.chance_3) + "%\u00A77."));
									}
								}
							} else {
								if (Screen.m_96638_()) {
									tooltip.add(Component.m_237113_(""));
									tooltip.add(Component.m_237113_("\u00A77Can \u00A7cnot \u00A77be doubled."));
								}
							}
							break;
						} else {
							list_3 = list_3 + 1;
						}
					}
					for (int index13 = 0; index13 < FlowerDoublingModVariables.flower_list_4.size(); index13++) {
						if (itemstack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation((FlowerDoublingModVariables.flower_list_4.get((int) list_4) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH)))) {
							if (FlowerDoublingModVariables.chance_4 > 0) {
								if (Screen.m_96638_()) {
									tooltip.add(Component.m_237113_(""));
									if (main.get("show_Fertilizers").getAsBoolean()) {
										tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.fertilizer.1").getString()));
										// Same reset as in the list 2 section, for the same
										// reason.
										fertilizer_index = 0;
										for (int index15 = 0; index15 < FlowerDoublingModVariables.fertilizer_1.size(); index15++) {
											tooltip.add(Component.m_237113_("\u00A72" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((FlowerDoublingModVariables.fertilizer_1.get((int) fertilizer_index) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH)))).m_41611_().getString().replace("]", "").replace("[", "")));
											fertilizer_index = fertilizer_index + 1;
										}
										tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.flower.2").getString() + "\u00A72 " + new DecimalFormat("##.##").format(FlowerDoublingModVariables.chance_4) + "%\u00A77."));
									} else {
										tooltip.add(Component.m_237113_(Component.m_237115_("\u00A77" + Component.m_237115_("tooltip.flower.1").getString()).getString()));
										tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.flower.2").getString() + "\u00A72 " + new DecimalFormat("##.##").format(FlowerDoublingModVariables.chance_4) + "%\u00A77."));
									}
								}
							} else {
								if (Screen.m_96638_()) {
									tooltip.add(Component.m_237113_(""));
									tooltip.add(Component.m_237113_("\u00A77Can \u00A7cnot \u00A77be doubled."));
								}
							}
							break;
						} else {
							list_4 = list_4 + 1;
						}
					}
				}
				// Sits outside the chance-flag block, so it is checked even when
				// show_Doubling_Chance_Tolltips is false.
				if (main.get("show_Fertilizer_Multiplyer_on_Tooltips").getAsBoolean()) {
					for (int index17 = 0; index17 < FlowerDoublingModVariables.fertilizer_1.size(); index17++) {
						// fertilizer is a separate counter from fertilizer_index and starts at
						// zero, so this scan is unaffected by any names printed above.
						if (itemstack.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation((FlowerDoublingModVariables.fertilizer_1.get((int) fertilizer) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH)))) {
							if (Screen.m_96638_()) {
								tooltip.add(Component.m_237113_(" "));
								tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.fertilizer.2").getString()));
								// Shows fertilizer_multi from the JSON; under ##.## the value 1.5
								// prints as 1.5 and 2.0 prints as 2.
								tooltip.add(Component.m_237113_("\u00A77" + Component.m_237115_("tooltip.fertilizer.3").getString() + " \u00A72" + new DecimalFormat("##.##").format(main.get("fertilizer_multi").getAsDouble())));
							}
							break;
						} else {
							fertilizer = fertilizer + 1;
						}
					}
				}
			} catch (IOException | RuntimeException e) {
				// IO failures and runtime errors, such as missing keys or malformed JSON, are only
				// printed. Any lines added before the failure stay in the tooltip.
				e.printStackTrace();
			}
		} else {
			// When the file is absent, this call adds no tooltip lines and only invokes
			// ConfigProcedure.execute().
			ConfigProcedure.execute();
		}
	}
}
