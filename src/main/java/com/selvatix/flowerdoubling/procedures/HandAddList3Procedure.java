/*
 * Adds the registry id of the held item to the list kept in flower_list_3.json, but only if that
 * file already exists. The file's lines are read into a list and scanned for that id. A match
 * sends a message keyed "command.add.1". Reaching the last line without a match rewrites the file
 * with the id appended, sends "command.add.2" and calls ListLoad3Procedure.execute(). An empty
 * hand sends only "command.add.3".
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

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public class HandAddList3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		List<Object> flowers = new ArrayList<>();
		String item = "";
		double index = 0;
		double counter = 0;
		// Resolves under the game directory's config/flower_doubling folder; the file is read and
		// written as plain lines, one id per line.
		File config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/flower_doubling/", File.separator + "flower_list_3.json");
		counter = 0;
		index = 0;
		// Non-living entities count as holding the empty stack.
		item = ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())).toString();
		if (config.exists()) {
			try {
				BufferedReader configReader = new BufferedReader(new FileReader(config));
				String line = "";
				while ((line = configReader.readLine()) != null) {
					flowers.add(line);
				}
				configReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// An empty file gets a "" placeholder so the scan below runs once and appends at
			// counter 0.
			if (flowers.isEmpty())
				flowers.add("");
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
				for (int index0 = 0; index0 < flowers.size(); index0++) {
					if ((flowers.get((int) counter) instanceof String _setval ? _setval : "").equals(item)) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A73" + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41611_().getString().replace("]", "").replace("[", "") + " \u00A7r" + Component.m_237115_("command.add.1").getString() + " \u00A73" + "\"List 3\"" + "\u00A7r."), false);
						break;
					} else if (!(flowers.get((int) counter) instanceof String _setval ? _setval : "").equals(item) && counter == (flowers.size() - 1)) {
						try {
							config.getParentFile().mkdirs();
							config.createNewFile();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
						try {
							FileWriter configwriter = new FileWriter(config);
							BufferedWriter configbw = new BufferedWriter(configwriter);
							// A lone blank entry is dropped so the file ends up holding only the
							// held id.
							if (flowers.size() == 1 && (flowers.get(0) instanceof String _setval ? _setval : "").equals("")) {
								flowers.remove(0);
								configbw.write(ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())).toString());
								configbw.newLine();
							} else {
								// FileWriter has already truncated the file, so each old line is
								// written back before the new id.
								for (int index1 = 0; index1 < flowers.size(); index1++) {
									configbw.write(flowers.get((int) index) instanceof String _setval ? _setval : "");
									configbw.newLine();
									index = index + 1;
								}
								configbw.write(ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())).toString());
								configbw.newLine();
							}
							configbw.close();
							configwriter.close();
						} catch (IOException exception) {
							exception.printStackTrace();
							// A write failure skips both the confirmation and
							// ListLoad3Procedure.execute().
							return;
						}
						// Messages are sent only when the player's level is not client-side, and
						// square brackets are stripped from the item's display name.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A7a" + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41611_().getString().replace("]", "").replace("[", "") + " \u00A7r" + Component.m_237115_("command.add.2").getString() + " \u00A7a" + "\"List 3\"" + "\u00A7r."), false);
						ListLoad3Procedure.execute();
					} else if (counter <= flowers.size()) {
						counter = counter + 1;
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7c" + Component.m_237115_("command.add.3").getString()), false);
			}
		}
	}
}
