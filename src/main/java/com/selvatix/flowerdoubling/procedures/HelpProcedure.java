/*
 * Sends a fixed sequence of help lines to a player, covering the show, add and remove subcommands
 * of /flowerDoubling. Each subcommand gets a heading, an example command and a localized
 * explanation. Every line is built by joining getString() results of command.help.* keys with §
 * formatting codes. A line is sent only when the entity is a Player and m_5776_ on its m_9236_
 * returns false.
 */
package com.selvatix.flowerdoubling.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HelpProcedure {
	/**
	 * Null returns at once. A non-Player entity passes this check but then fails every instanceof
	 * guard, so nothing is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The Player test and m_5776_ check are repeated for each message, and the sends run in
		// source order, which is the order the player reads them. Key command.help.01 is reused as
		// the prefix of every subcommand heading.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("- " + Component.m_237115_("command.help.01").getString() + " \u00A7a"
					+ "\"show\"" + " \u00A7r+ \u00A7a" + "\"listname\"" + " \u00A7r" + Component.m_237115_("command.help.02").getString()), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7a" + Component.m_237115_("command.help.03").getString() + " /flowerDoubling show list_1"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7b" + Component.m_237115_("command.help.04").getString()), false);
		// An empty message serves as a blank separator between the show block and the add block;
		// the same pattern separates add from remove further down.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("" + ""), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("- " + Component.m_237115_("command.help.01").getString() + " \u00A7a" + "\"add\"" + " \u00A7r+ \u00A7a" + "\"listname\""
					+ " \u00A7r " + Component.m_237115_("command.help.05").getString()), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7a" + Component.m_237115_("command.help.03").getString() + " /flowerDoubling add list_1 hand"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7b" + Component.m_237115_("command.help.06").getString()), false);
		// The quoted id is only example text shown to the player; it is not looked up in any
		// registry here.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7a" + Component.m_237115_("command.help.03").getString() + " /flowerDoubling add list_1 " + "\"minecraft:poopy\""), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7b" + Component.m_237115_("command.help.07").getString()), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("" + ""), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("- " + Component.m_237115_("command.help.01").getString() + " \u00A7a" + "\"remove\"" + " \u00A7r+ \u00A7a" + "\"listname\""
					+ " \u00A7r " + Component.m_237115_("command.help.08").getString()), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7a" + Component.m_237115_("command.help.03").getString() + " /flowerDoubling remove list_1 hand"), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7b" + Component.m_237115_("command.help.09").getString()), false);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7a" + Component.m_237115_("command.help.03").getString() + " /flowerDoubling remove list_1 " + "\"minecraft:poopy\""), false);
		// Final explanation line of the remove block; no trailing blank line follows it.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7b" + Component.m_237115_("command.help.10").getString()), false);
	}
}
