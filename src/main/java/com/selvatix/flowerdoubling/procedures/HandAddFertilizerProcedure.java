/*
 * Adds the item the player holds to the config/flower_doubling/fertilizer.json list, one id per
 * line. It reads the file, scans it for the held item's registry id, and reports the id if it is
 * already there. Otherwise, on reaching the last line, it rewrites the file with the id appended
 * and calls ListFertilizer1LoadProcedure.execute(). Nothing happens if the file does not exist.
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

public class HandAddFertilizerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		List<Object> flowers = new ArrayList<>();
		String item = "";
		double index = 0;
		double counter = 0;
		File config = new File((FMLPaths.GAMEDIR.get().toString()) + "/config/flower_doubling/", File.separator + "fertilizer.json");

		counter = 0;
		index = 0;
		// Registry id of the stack from m_21205_, or of ItemStack.f_41583_ for a non-living
		// entity.
		item = ForgeRegistries.ITEMS.getKey((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_())).toString();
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
			// A blank placeholder lets an empty file still reach the last-entry branch in the loop
			// below.
			if (flowers.isEmpty())
				flowers.add("");
			// A held item that is the same item as ItemStack.f_41583_ cannot be added, and only
			// the command.add.3 message is shown.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() != (ItemStack.f_41583_).m_41720_()) {
				// counter mirrors index0 until a match returns or the append happens on the last
				// entry.
				for (int index0 = 0; index0 < flowers.size(); index0++) {
					if ((flowers.get((int) (counter)) instanceof String _s ? _s : "").equals(item)) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("§3" + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41611_().getString().replace("]", "").replace("[", "") + " §r" + (Component.m_237115_("command.add.4").getString()))), false);
						return;
					} else if (!(flowers.get((int) (counter)) instanceof String _s ? _s : "").equals(item) && counter == flowers.size() - 1) {
						// reached the last entry without a match: append the held item
						try {
							config.getParentFile().mkdirs();
							config.createNewFile();
						} catch (IOException exception) {
							exception.printStackTrace();
						}
						try {
							FileWriter configwriter = new FileWriter(config);
							BufferedWriter configbw = new BufferedWriter(configwriter);
							// The placeholder case writes only the new id, e.g. an empty file ends
							// up holding just that one line.
							if (flowers.size() == 1 && (flowers.get(0) instanceof String _s ? _s : "").equals("")) {
								flowers.remove(0);
								configbw.write(ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString());
								configbw.newLine();
							} else {
								for (int index1 = 0; index1 < flowers.size(); index1++) {
									// Existing lines are written back in order before the new id
									// is added at the end.
									configbw.write(flowers.get((int) (index)) instanceof String _s ? _s : "");
									configbw.newLine();
									index = index + 1;
								}
								configbw.write(ForgeRegistries.ITEMS.getKey(((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_)).m_41720_()).toString());
								configbw.newLine();
							}
							configbw.close();
							configwriter.close();
						} catch (IOException exception) {
							exception.printStackTrace();
							// Returning on a write failure skips both the success message and the
							// reload.
							return;
						}
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("§a" + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41611_().getString().replace("]", "").replace("[", "") + " §r" + (Component.m_237115_("command.add.5").getString()))), false);
						ListFertilizer1LoadProcedure.execute();
					} else if (counter <= flowers.size()) {
						counter = counter + 1;
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("command.add.3").getString())), false);
			}
		}
	}
}
