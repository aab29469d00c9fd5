package com.selvatix.flowerdoubling.command;

import com.selvatix.flowerdoubling.procedures.FertilizerList1Procedure;
import com.selvatix.flowerdoubling.procedures.List1Procedure;
import com.selvatix.flowerdoubling.procedures.List2Procedure;
import com.selvatix.flowerdoubling.procedures.List3Procedure;
import com.selvatix.flowerdoubling.procedures.List4Procedure;
import com.selvatix.flowerdoubling.procedures.ReloadProcedure;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FlowersCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("flower").requires(s -> s.m_6761_(4))
				.then(Commands.m_82127_("list_1").executes((arguments) -> {
					ServerLevel world = ((CommandSourceStack) arguments.getSource()).m_81372_();
					double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
					double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
					double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
					Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					List1Procedure.execute(entity);
					return 0;
				}))
				.then(Commands.m_82127_("list_2").executes((arguments) -> {
					ServerLevel world = ((CommandSourceStack) arguments.getSource()).m_81372_();
					double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
					double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
					double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
					Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					List2Procedure.execute(entity);
					return 0;
				}))
				.then(Commands.m_82127_("list_3").executes((arguments) -> {
					ServerLevel world = ((CommandSourceStack) arguments.getSource()).m_81372_();
					double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
					double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
					double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
					Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					List3Procedure.execute(entity);
					return 0;
				}))
				.then(Commands.m_82127_("list_4").executes((arguments) -> {
					ServerLevel world = ((CommandSourceStack) arguments.getSource()).m_81372_();
					double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
					double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
					double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
					Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					List4Procedure.execute(entity);
					return 0;
				}))
				.then(Commands.m_82127_("fertilizer").executes((arguments) -> {
					ServerLevel world = ((CommandSourceStack) arguments.getSource()).m_81372_();
					double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
					double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
					double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
					Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					FertilizerList1Procedure.execute(entity);
					return 0;
				}))
				.then(Commands.m_82127_("reload").executes((arguments) -> {
					ServerLevel world = ((CommandSourceStack) arguments.getSource()).m_81372_();
					double x = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7096_();
					double y = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7098_();
					double z = ((CommandSourceStack) arguments.getSource()).m_81371_().m_7094_();
					Entity entity = ((CommandSourceStack) arguments.getSource()).m_81373_();
					if (entity == null)
						entity = FakePlayerFactory.getMinecraft(world);
					Direction direction = entity.m_6350_();

					ReloadProcedure.execute();
					return 0;
				})));
	}
}
