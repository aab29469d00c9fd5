/*
 * Removes the item from the command's "item" argument from list 4, stored as one line per entry in
 * config/flower_doubling/flower_list_4.json under the game directory. All lines are loaded, the
 * first one equal to the item's registry key is deleted, and the file is written back in full.
 * ListLoad4Procedure.execute() is then called. A chat message reports either the removal or, once
 * the last entry has been compared without a match, that the item was not listed.
 */
package com.selvatix.flowerdoubling.procedures;

import com.mojang.brigadier.context.CommandContext;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public class NameRemoveList4Procedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Entries are the file's lines in order, and any non-String value is compared and written
		// as "".
		List<Object> flowers = new ArrayList<>();
		String item = "";
		double index = 0;
		double counter = 0;
		File config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/flower_doubling/"), (File.separator + "flower_list_4.json"));
		counter = 0;
		index = 0;
		// Comparison uses the full namespaced key, for example "minecraft:poppy", so the case and
		// namespace must agree with the stored line.
		item = ForgeRegistries.ITEMS.getKey(ItemArgument.m_120963_(arguments, "item").m_120979_().m_7968_().m_41720_()).toString();
		// Without an existing file, the command does nothing.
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
			// Walk the list; report "not found" once the last entry is reached without a match
			for (int i = 0; i < flowers.size(); i++) {
				// For example, with ["minecraft:poppy", "minecraft:dandelion"] and poppy, index 0
				// matches and the file is rewritten with only dandelion.
				if ((flowers.get((int) (counter)) instanceof String string ? string : "").equals(item)) {
					flowers.remove((int) counter);
					// The message comes from the item's display name with square brackets
					// stripped, set between formatting codes.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(
								Component.m_237113_("§3" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.toLowerCase(Locale.ENGLISH)))).m_41611_().getString()
										.replace("]", "").replace("[", "") + " §r" + Component.m_237115_("command.remove.1").getString() + " §3\"List 4\"§r."),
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
						if (!flowers.isEmpty()) {
							for (int j = 0; j < flowers.size(); j++) {
								// Here index advances with j, so the remaining entries are written
								// in their original order.
								configbw.write(flowers.get((int) (index)) instanceof String string ? string : "");
								configbw.newLine();
								index = index + 1;
							}
						} else {
							// An empty list is saved as one blank line rather than an empty file.
							configbw.write("");
							configbw.newLine();
						}
						configbw.close();
						configwriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					// This is called once the writer has closed, so the file already holds the new
					// contents.
					ListLoad4Procedure.execute();
					break;
				} else if (!(flowers.get((int) (counter)) instanceof String string ? string : "").equals(item) && counter == flowers.size() - 1) {
					// This reports "not found" only when counter is on the final entry and it also
					// differs from the item.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§a" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.toLowerCase(Locale.ENGLISH))))
								.m_41611_().getString().replace("]", "").replace("[", "") + " §r" + Component.m_237115_("command.remove.2").getString() + " §a\"List 4\"§r."), false);
				} else if (counter <= flowers.size())
					counter = counter + 1;
			}
		}
	}
}
