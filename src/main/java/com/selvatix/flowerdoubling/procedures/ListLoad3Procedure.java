/*
 * Calls ListLoadProcedure with flower_list_3.json and flower_list_3, the capital-L key
 * flower_List_3_Doubling_Chance, and a setter writing chance_3.
 */
package com.selvatix.flowerdoubling.procedures;

import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;

public class ListLoad3Procedure {
	public static void execute() {
		ListLoadProcedure.execute("flower_list_3.json", "", FlowerDoublingModVariables.flower_list_3, "flower_List_3_Doubling_Chance", value -> FlowerDoublingModVariables.chance_3 = value);
	}
}
