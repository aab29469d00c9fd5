/*
 * Removes the first line of flower_list_3.json equal to the registry name of the entity's m_21205_
 * stack, then rewrites the file from what remains and runs ListLoad3Procedure. The file is loaded
 * into a list and walked once. A match stops the walk after the rewrite, and an unmatched last
 * line sends a not-found message naming List 3. A null entity or absent file leaves everything
 * unchanged.
 */
package com.selvatix.flowerdoubling.procedures;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public class HandRemoveList3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		List<Object> flowers;
		String item;
		double counter;
		double index;
		File config;
		flowers = new ArrayList<>();
		config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/flower_doubling/", File.separator + "flower_list_3.json");
		counter = 0;
		index = 0;
		// "namespace:path" text, matched exactly and case-sensitively. A non-living entity falls
		// back to ItemStack.f_41583_.
		item = ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity livingEntity ? (livingEntity.m_21205_()) : ItemStack.f_41583_).m_41720_()).toString();
		if (config.exists()) {
			try {
				BufferedReader configReader = new BufferedReader(new FileReader(config));
				String stringiterator = "";
				while ((stringiterator = configReader.readLine()) != null) {
					flowers.add(stringiterator);
				}
				configReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// counter tracks i, rising by one for each earlier mismatch. Example: lines [a, b]
			// with item a match at once at 0. With an empty file the loop is skipped and no
			// message is sent.
			for (int i = 0; i < flowers.size(); i++) {
				if ((flowers.get((int) counter) instanceof String flower ? flower : "").equals(item)) {
					// Only this first occurrence goes; the method returns after rewriting, so
					// later duplicates stay in the file.
					flowers.remove((int) counter);
					// Sent only when m_5776_ on the player's level is false, and ends with the
					// List 3 label.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A73" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.toLowerCase(Locale.ENGLISH)))).m_41611_().getString().replace("]", "").replace("[", "") + " \u00A7r" + Component.m_237115_("command.remove.1").getString() + " \u00A73\"List 3\"\u00A7r."),
								false);
					try {
						config.getParentFile().mkdirs();
						config.createNewFile();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					try {
						FileWriter configwriter = new FileWriter(config);
						BufferedWriter configbw = new BufferedWriter(configwriter);
						// FileWriter cleared the file; if the list is now empty, one blank line is
						// written.
						if (!flowers.isEmpty()) {
							for (int j = 0; j < flowers.size(); j++) {
								configbw.write(flowers.get((int) index) instanceof String flower ? flower : "");
								configbw.newLine();
								index++;
							}
						} else {
							configbw.write("");
							configbw.newLine();
						}
						configbw.close();
						configwriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					ListLoad3Procedure.execute();
					return;
				} else if (!(flowers.get((int) counter) instanceof String flower ? flower : "").equals(item)) {
					// Example: lines [a, b] with item c reach counter 1 on the last pass, equal to
					// size - 1, so the not-found message is sent.
					if (counter == flowers.size() - 1) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7a" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.toLowerCase(Locale.ENGLISH)))).m_41611_().getString().replace("]", "").replace("[", "") + " \u00A7r" + Component.m_237115_("command.remove.2").getString() + " \u00A7a\"List 3\"\u00A7r."),
									false);
					} else if (counter <= flowers.size()) {
						counter++;
					}
				}
			}
		}
	}
}
