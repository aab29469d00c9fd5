/*
 * Sends list 3 to the player's chat: a header, then either an empty-list notice or the doubling
 * chance, the entry count and the item name of each entry. Any list field is read only after
 * ListLoad3Procedure has run. Messages go only to a Player whose level is not client-side.
 */
package com.selvatix.flowerdoubling.procedures;

import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;

import java.text.DecimalFormat;
import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class List3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double index = 0;
		index = 0;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("list_3:")), false);
		ListLoad3Procedure.execute();
		// A single empty-string entry counts as an empty list, and the notice is chat.flowers.1,
		// the number 3 and chat.flowers.2.
		if (FlowerDoublingModVariables.flower_list_3.size() < 2 && FlowerDoublingModVariables.flower_list_3.get(0).equals("")) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("chat.flowers.1").getString() + " 3 " + Component.m_237115_("chat.flowers.2").getString())), false);
		} else {
			// chance_3 is formatted with at most two decimals and no trailing zeros, so 50.0
			// prints as 50% and 7.125 as 7.12%.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("chat.flowers.3").getString() + " §a" + new DecimalFormat("##.##").format(FlowerDoublingModVariables.chance_3) + "%")), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("§a" + new DecimalFormat("##").format(FlowerDoublingModVariables.flower_list_3.size()) + " §f" + Component.m_237115_("chat.flowers.4").getString())), false);
			// index follows index0 step for step. Only the final entry prints without a trailing
			// comma, so three entries give two comma lines and then a plain one.
			for (int index0 = 0; index0 < FlowerDoublingModVariables.flower_list_3.size(); index0++) {
				if (index < FlowerDoublingModVariables.flower_list_3.size() - 1) {
					// Each id is lowercased before the registry lookup, and the display name loses
					// its square brackets.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§a" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((FlowerDoublingModVariables.flower_list_3.get((int) index) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH)))).m_41611_().getString().replace("]", "").replace("[", "") + "§r,"), false);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§a" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((FlowerDoublingModVariables.flower_list_3.get((int) index) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH)))).m_41611_().getString().replace("]", "").replace("[", "")), false);
				}
				index = index + 1;
			}
		}
	}
}
