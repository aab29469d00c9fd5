/*
 * Feeds flower_list_4.json and flower_list_4 to ListLoadProcedure, with key
 * flower_List_4_Doubling_Chance and a lambda that stores into chance_4.
 */
package com.selvatix.flowerdoubling.procedures;

import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;

public class ListLoad4Procedure {
	public static void execute() {
		ListLoadProcedure.execute("flower_list_4.json", "", FlowerDoublingModVariables.flower_list_4, "flower_List_4_Doubling_Chance", value -> FlowerDoublingModVariables.chance_4 = value);
	}
}
