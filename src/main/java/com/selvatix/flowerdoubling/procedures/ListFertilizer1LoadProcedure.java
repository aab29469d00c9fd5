/*
 * Passes fertilizer.json, fertilizer_1, the key fertilizer_multi and a multiplier setter to
 * ListLoadProcedure, with minecraft:bone_meal where the flower loaders pass an empty string.
 */
package com.selvatix.flowerdoubling.procedures;

import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;

public class ListFertilizer1LoadProcedure {
	public static void execute() {
		ListLoadProcedure.execute("fertilizer.json", "minecraft:bone_meal", FlowerDoublingModVariables.fertilizer_1, "fertilizer_multi", value -> FlowerDoublingModVariables.fertilizer_multi = value);
	}
}
