/*
 * Registers a "flower" command tree with six subcommands: four list dumps, a fertilizer dump and a
 * reload. Each executor resolves the caller's entity and hands off to one procedure. The requires
 * predicate sits on the root node, so it gates every subcommand below it. When the source has no
 * entity, each executor falls back to a Forge fake player for the source's level, so every
 * procedure gets a non-null entity.
 */
package com.selvatix.flowerdoubling.command;

import com.selvatix.flowerdoubling.procedures.FertilizerList1Procedure;
import com.selvatix.flowerdoubling.procedures.List1Procedure;
import com.selvatix.flowerdoubling.procedures.List2Procedure;
import com.selvatix.flowerdoubling.procedures.List3Procedure;
import com.selvatix.flowerdoubling.procedures.List4Procedure;
import com.selvatix.flowerdoubling.procedures.ReloadProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Without a bus argument this subscribes on Forge's default event bus, where RegisterCommandsEvent
 * is posted.
 */
@Mod.EventBusSubscriber
public class FlowersCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// All nodes hang off one register call, and each .then adds a sibling subcommand under
		// "flower".
		event.getDispatcher().register(Commands.m_82127_("flower").requires(s -> s.m_6761_(4))
				.then(Commands.m_82127_("list_1").executes((arguments) -> {
					// The level is fetched first because the fake-player fallback below needs it.
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					List1Procedure.execute(entity);
					// Every branch returns 0 as the command result, whatever the procedure did.
					return 0;
				}))
				.then(Commands.m_82127_("list_2").executes((arguments) -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					List2Procedure.execute(entity);
					return 0;
				}))
				.then(Commands.m_82127_("list_3").executes((arguments) -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					List3Procedure.execute(entity);
					return 0;
				}))
				.then(Commands.m_82127_("list_4").executes((arguments) -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					List4Procedure.execute(entity);
					return 0;
				}))
				.then(Commands.m_82127_("fertilizer").executes((arguments) -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					FertilizerList1Procedure.execute(entity);
					return 0;
				}))
				.then(Commands.m_82127_("reload").executes((arguments) -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);

					// This is the same reload that ReloadProcedure runs when loading completes, so
					// the lists can be refreshed while the game runs.
					ReloadProcedure.execute();
					return 0;
				})));
	}
}
