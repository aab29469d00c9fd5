/*
 * Hands flower_list_1.json, flower_list_1, the key flower_List_1_Doubling_Chance, capital L as
 * written, and a chance_1 setter to ListLoadProcedure.
 */
package com.selvatix.flowerdoubling.procedures;

import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;

public class ListLoad1Procedure {
	public static void execute() {
		ListLoadProcedure.execute("flower_list_1.json", "", FlowerDoublingModVariables.flower_list_1, "flower_List_1_Doubling_Chance", value -> FlowerDoublingModVariables.chance_1 = value);
	}
}
