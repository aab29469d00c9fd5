package com.selvatix.flowerdoubling;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;

import java.util.List;

import org.junit.jupiter.api.Test;

class FlowerCommandTest extends GameTest {
	/**
	 * The twelve vanilla ids that start-up writes as list 1's default, in file order; the other
	 * test classes reuse this list.
	 */
	static final List<String> VANILLA = List.of("minecraft:dandelion", "minecraft:poppy", "minecraft:blue_orchid", "minecraft:allium", "minecraft:azure_bluet", "minecraft:red_tulip", "minecraft:orange_tulip",
			"minecraft:white_tulip", "minecraft:pink_tulip", "minecraft:oxeye_daisy", "minecraft:cornflower", "minecraft:lily_of_the_valley");

	@Test
	void startUpInAnEmptyFolderWritesAndLoadsEveryFile() throws Exception {
		start();
		assertEquals(VANILLA, lines("flower_list_1.json"));
		for (String list : List.of("flower_list_2.json", "flower_list_3.json", "flower_list_4.json"))
			assertEquals(List.of(""), lines(list));
		assertEquals(List.of("minecraft:bone_meal"), lines("fertilizer.json"));
		assertEquals(List.of("{", "  \"show_Doubling_Chance_Tolltips\": true,", "  \"show_Fertilizers\": true,", "  \"show_Fertilizer_Multiplyer_on_Tooltips\": true,", "  \"fertilizer_multi\": 1,",
				"  \"flower_List_1_Doubling_Chance\": 100,", "  \"flower_List_2_Doubling_Chance\": 75,", "  \"flower_List_3_Doubling_Chance\": 50,", "  \"flower_List_4_Doubling_Chance\": 25", "}"), lines("flower_doubling.json"));
		assertEquals(VANILLA, FlowerDoublingModVariables.flower_list_1);
		assertEquals(List.of("minecraft:bone_meal"), FlowerDoublingModVariables.fertilizer_1);
		// All five values come back as doubles, so the JSON integers 100 and 1 read as 100.0 and
		// 1.0.
		assertEquals(List.of(100.0, 75.0, 50.0, 25.0, 1.0), List.of(FlowerDoublingModVariables.chance_1, FlowerDoublingModVariables.chance_2, FlowerDoublingModVariables.chance_3,
				FlowerDoublingModVariables.chance_4, FlowerDoublingModVariables.fertilizer_multi));
	}

	@Test
	void flowerListShowsTheChanceTheCountAndTheNamesOrThatTheListIsEmpty() throws Exception {
		write("flower_list_3.json", "minecraft:poppy", "minecraft:wither_rose");
		write("flower_list_4.json", "minecraft:peony");
		start();
		List<String> list1 = type("/flower list_1");
		// The output is a header, the chance, the count, then one name per line with a trailing
		// comma on every name but the last. With three lines before them, the twelve names fill
		// indexes 3 to 14, so Cornflower is at 13 and Lily Of The Valley at 14.
		assertEquals(List.of("list_1:", "Doubling chance: 100%", "12 flowers in the list.", "Dandelion,"), list1.subList(0, 4));
		assertEquals(List.of("Cornflower,", "Lily Of The Valley"), list1.subList(13, 15));
		// List 2 holds only its empty line, which the command reports as empty, with no chance or
		// count line.
		assertEquals(List.of("list_2:", "List 2 is empty."), type("/flower list_2"));
		assertEquals(List.of("list_3:", "Doubling chance: 50%", "2 flowers in the list.", "Poppy,", "Wither Rose"), type("/flower list_3"));
		// The count keeps "flowers" for a single item, and a line typed without its slash gives
		// the same output.
		assertEquals(List.of("list_4:", "Doubling chance: 25%", "1 flowers in the list.", "Peony"), type("flower list_4"));
	}

	@Test
	void flowerFertilizerShowsTheMultiplierAndTheFertilizers() throws Exception {
		write("fertilizer.json", "minecraft:bone_meal", "minecraft:dirt");
		start();
		// Fertilizer output puts the count before the multiplier, the reverse of list output, and
		// prints the multiplier 1 without a decimal.
		assertEquals(List.of("fertilizer_list:", "2 fertilizers in the list.", "Fertilizer multiplier: 1", "Bone Meal,", "Dirt"), type("/flower fertilizer"));
	}

	@Test
	void flowerReloadPicksUpEditedListsAndChances() throws Exception {
		start();
		write("flower_list_2.json", "minecraft:wither_rose");
		setInConfig("flower_List_2_Doubling_Chance", 40);
		write("fertilizer.json", "minecraft:dirt");
		setInConfig("fertilizer_multi", 3);
		// Before the reload the tooltip still uses the values loaded at start, where list 2 is
		// empty, so only the name shows.
		assertEquals(List.of("[Wither Rose]"), type("tooltip minecraft:wither_rose shift"));
		type("/flower reload");
		// After the reload, list 2's new flower, its 40% chance and the dirt-only fertilizer list
		// all reach the tooltip and the static fields.
		assertEquals(List.of("[Wither Rose]", "", "Can be doubled with:", "Dirt", "The doubling probability is 40%."), type("tooltip minecraft:wither_rose shift").subList(0, 5));
		assertEquals(List.of(List.of("minecraft:dirt"), 3.0), List.of(FlowerDoublingModVariables.fertilizer_1, FlowerDoublingModVariables.fertilizer_multi));
	}
}
