/*
 * Adds the registry id from the command's item argument to fertilizer.json under the game's
 * config/flower_doubling folder, which is read and written as one id per line. When that file does
 * not exist, nothing is written and no message is sent. A duplicate id gets the command.add.4
 * notice. Otherwise the whole file is rewritten with the id appended, the player is told with
 * command.add.5, and ListFertilizer1LoadProcedure runs.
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

public class NameAddFertilizerProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		List<Object> flowers = new ArrayList<>();
		String item = "";
		double index = 0;
		double counter = 0;
		File config = new File((FMLPaths.GAMEDIR.get().toString() + "/config/flower_doubling/"), File.separator + "fertilizer.json");
		counter = 0;
		index = 0;
		// The id comes from the argument's default stack, for example minecraft:bone_meal, and
		// each line must equal it exactly.
		item = ForgeRegistries.ITEMS.getKey(ItemArgument.m_120963_(arguments, "item").m_120979_().m_7968_().m_41720_()).toString();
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
			// An empty file becomes one empty entry, so the scan runs once and reaches the write
			// branch.
			if (flowers.isEmpty())
				flowers.add("");
			// counter walks the lines. A match stops at once, and a miss writes only at the last
			// line, where counter equals size minus one. For lines a, b and item c, counter goes
			// 0, then 1, then a, b, c are written.
			for (int index0 = 0; index0 < flowers.size(); index0++) {
				if ((flowers.get((int) counter) instanceof String _s ? _s : "").equals(item)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("§3" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.toLowerCase(Locale.ENGLISH)))).m_41611_().getString().replace("]", "").replace("[", "") + " §r" + Component.m_237115_("command.add.4").getString())), false);
					break;
				} else if (!(flowers.get((int) counter) instanceof String _s ? _s : "").equals(item) && counter == (flowers.size() - 1)) {
					try {
						config.getParentFile().mkdirs();
						config.createNewFile();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					try {
						FileWriter configwriter = new FileWriter(config);
						BufferedWriter configbw = new BufferedWriter(configwriter);
						// A placeholder-only list, from an empty file or a single blank line, is
						// replaced by the item alone.
						if (flowers.size() == 1 && (flowers.get(0) instanceof String _s ? _s : "").equals("")) {
							flowers.remove(0);
							configbw.write(item);
							configbw.newLine();
						} else {
							for (int index1 = 0; index1 < flowers.size(); index1++) {
								configbw.write(flowers.get((int) index) instanceof String _s ? _s : "");
								configbw.newLine();
								index = index + 1;
							}
							configbw.write(item);
							configbw.newLine();
						}
						configbw.close();
						configwriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
						return;
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("§a" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.toLowerCase(Locale.ENGLISH)))).m_41611_().getString().replace("]", "").replace("[", "") + " §r" + Component.m_237115_("command.add.5").getString())), false);
					ListFertilizer1LoadProcedure.execute();
					break;
				} else if (counter <= flowers.size()) {
					counter = counter + 1;
				}
			}
		}
	}
}
