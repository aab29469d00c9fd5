/*
 * Holds static, process-wide state: four flower lists and a fertilizer list of untyped entries,
 * each paired with a double that a load procedure sets, all empty or zero at start.
 */
package com.selvatix.flowerdoubling.network;

import java.util.ArrayList;
import java.util.List;

public class FlowerDoublingModVariables {
	public static List<Object> flower_list_1 = new ArrayList<>();
	public static List<Object> flower_list_2 = new ArrayList<>();
	public static List<Object> flower_list_3 = new ArrayList<>();
	public static List<Object> flower_list_4 = new ArrayList<>();
	public static List<Object> fertilizer_1 = new ArrayList<>();
	public static double chance_1 = 0;
	public static double chance_2 = 0;
	public static double chance_3 = 0;
	public static double chance_4 = 0;
	public static double fertilizer_multi = 0;
}
