/*
 * Checks the item tooltips built from the loaded lists, chances and fertilizers, through typed
 * lines of the form "tooltip <id>" with an optional "shift". A flower gets a block with the
 * fertilizers and the chance for each list it is in, and a fertilizer shows the multiplier.
 * Without shift only a hint shows. Missing or broken settings must stop neither the start nor a
 * tooltip.
 */
package com.selvatix.flowerdoubling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class TooltipTest extends GameTest {
	@Test
	void tooltipsShowTheFertilizersTheChanceAndTheMultiplierAndWriteAMissingConfig() throws Exception {
		start();
		List<String> poppy = type("tooltip minecraft:poppy shift");
		assertEquals(List.of("[Poppy]", "", "Can be doubled with:", "Bone Meal", "The doubling probability is 100%."), poppy.subList(0, 5));
		// A second block follows after a line holding one space, listing raw ids instead of names.
		assertEquals(List.of(" ", "Can be doubled with:", "minecraft:bone_meal", "The doubling probability is 100%."), poppy.subList(5, 9));
		assertEquals(List.of("[Poppy]", " ", "press shift for info"), type("tooltip minecraft:poppy"));
		List<String> boneMeal = type("tooltip minecraft:bone_meal shift");
		assertEquals(List.of("[Bone Meal]", " ", "Can be used to multiply small flowers.", "Fertilizer multiplyer 1"), boneMeal.subList(0, 4));
		Files.delete(config("flower_doubling.json"));
		// With the settings file deleted, showing a tooltip writes it again.
		type("tooltip minecraft:poppy shift");
		assertTrue(Files.exists(config("flower_doubling.json")));
	}

	@Test
	void aFlowerInTwoListsShowsTheFertilizersOfBoth() throws Exception {
		start();
		write("flower_list_2.json", "minecraft:poppy");
		type("/flower reload");
		// Poppy is in lists 1 and 2, so it gets one block per list, in list order, each with its
		// own chance: 100% then 75%.
		assertEquals(List.of("[Poppy]", "", "Can be doubled with:", "Bone Meal", "The doubling probability is 100%.", "", "Can be doubled with:", "Bone Meal", "The doubling probability is 75%."), type("tooltip minecraft:poppy shift").subList(0, 9));
	}

	@Test
	void aSettingsFileThatIsNotJsonStopsNeitherTheStartNorTheTooltips() throws Exception {
		// An unterminated JSON object makes every settings read fail and be printed, yet the lists
		// still load.
		write("flower_doubling.json", "{\"show_Fertilizers\": true,");
		start();
		assertEquals(List.of("list_2:", "List 2 is empty."), type("/flower list_2"));
		// With no settings read, the tooltip shows only the item's name.
		assertEquals(List.of("[Poppy]"), type("tooltip minecraft:poppy shift"));
	}

	@Test
	void aListWithAChanceOfZeroIsNotDoubled() throws Exception {
		start();
		setInConfig("flower_List_1_Doubling_Chance", 0);
		type("/flower reload");
		// A chance of 0 replaces the fertilizer and percentage lines with "Can not be doubled." in
		// both blocks.
		assertEquals(List.of("[Poppy]", "", "Can not be doubled.", " ", "Can not be doubled."), type("tooltip minecraft:poppy shift"));
	}
}
