/*
 * Same as the first flower loader, but with flower_list_2.json, flower_list_2, key
 * flower_List_2_Doubling_Chance and a chance_2 setter.
 */
package com.selvatix.flowerdoubling.procedures;

import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;

public class ListLoad2Procedure {
	public static void execute() {
		ListLoadProcedure.execute("flower_list_2.json", "", FlowerDoublingModVariables.flower_list_2, "flower_List_2_Doubling_Chance", value -> FlowerDoublingModVariables.chance_2 = value);
	}
}
