// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.player.Player): its messages go to standard output, without colour codes.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public Player(Level level) {
		super(level);
	}

	public void m_5661_(Component message, boolean onActionBar) {
		System.out.println(message.getString().replaceAll("\u00A7.", ""));
	}
}
