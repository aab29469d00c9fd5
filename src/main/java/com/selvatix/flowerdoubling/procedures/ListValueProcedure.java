/*
 * Sends a player a chat listing of one of four shared flower lists, chosen by the listselect
 * string. Each branch sends a header naming the list, then a count line, then one line per entry,
 * reading straight from the static lists in FlowerDoublingModVariables. Nothing is sent if entity
 * or listselect is null, if listselect names none of the lists, or if the entity fails the Player
 * and level check.
 */
package com.selvatix.flowerdoubling.procedures;

import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;

import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ListValueProcedure {
	public static void execute(Entity entity, String listselect) {
		if (entity == null || listselect == null)
			return;
		double index = 0;
		// Matching uses contains and is tried in order from 1 to 4. An argument like "my_list_2"
		// selects list 2, and one containing both "list_1" and "list_2" selects list 1.
		if (listselect.contains("list_1")) {
			index = 0;
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("list_1:"), false);
			// The size is an int, so the "##.##" pattern prints it as a whole number without
			// grouping; a list of 12 entries gives "12 flowers in the list.".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + new DecimalFormat("##.##").format(FlowerDoublingModVariables.flower_list_1.size()) + " flowers in the list."), false);

			// index runs alongside i with the same value and is cast back to int for get. An entry
			// that is not a String prints as an empty line rather than failing.
			for (int i = 0; i < FlowerDoublingModVariables.flower_list_1.size(); i++) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player
							.m_5661_(Component.m_237113_("" + (FlowerDoublingModVariables.flower_list_1.get((int) index) instanceof String _s ? _s : "")), false);
				index = index + 1;
			}
		} else if (listselect.contains("list_2")) {
			index = 0;
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("list_2:"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + new DecimalFormat("##.##").format(FlowerDoublingModVariables.flower_list_2.size()) + " flowers in the list."), false);
			for (int i = 0; i < FlowerDoublingModVariables.flower_list_2.size(); i++) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player
							.m_5661_(Component.m_237113_("" + (FlowerDoublingModVariables.flower_list_2.get((int) index) instanceof String _s ? _s : "")), false);
				index = index + 1;
			}
		} else if (listselect.contains("list_3")) {
			index = 0;
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("list_3:"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + new DecimalFormat("##.##").format(FlowerDoublingModVariables.flower_list_3.size()) + " flowers in the list."), false);
			for (int i = 0; i < FlowerDoublingModVariables.flower_list_3.size(); i++) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player
							.m_5661_(Component.m_237113_("" + (FlowerDoublingModVariables.flower_list_3.get((int) index) instanceof String _s ? _s : "")), false);
				index = index + 1;
			}
		} else if (listselect.contains("list_4")) {
			index = 0;
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("list_4:"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("" + new DecimalFormat("##.##").format(FlowerDoublingModVariables.flower_list_4.size()) + " flowers in the list."), false);
			for (int i = 0; i < FlowerDoublingModVariables.flower_list_4.size(); i++) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player
							.m_5661_(Component.m_237113_("" + (FlowerDoublingModVariables.flower_list_4.get((int) index) instanceof String _s ? _s : "")), false);
				index = index + 1;
			}
		}
	}
}
