/*
 * Reruns the four flower list loaders and then the fertilizer loader, once when mod loading
 * completes and again whenever execute is called directly.
 */
package com.selvatix.flowerdoubling.procedures;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ReloadProcedure {
	@SubscribeEvent
	public static void init(FMLLoadCompleteEvent event) {
		execute();
	}

	public static void execute() {
		ListLoad1Procedure.execute();
		ListLoad2Procedure.execute();
		ListLoad3Procedure.execute();
		ListLoad4Procedure.execute();
		ListFertilizer1LoadProcedure.execute();
	}
}
