/*
 * Checks how start-up fills list 1. Ids of mods reported as loaded are added to an existing file
 * once, and a list naming an item the registry does not know is replaced by the vanilla defaults.
 */
package com.selvatix.flowerdoubling;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;

import java.util.List;

import org.junit.jupiter.api.Test;

class FlowerList1Test extends GameTest {
	static final List<String> BIOMESOPLENTY = List.of("biomesoplenty:rose", "biomesoplenty:violet", "biomesoplenty:lavender", "biomesoplenty:wildflower", "biomesoplenty:orange_cosmos",
			"biomesoplenty:pink_daffodil", "biomesoplenty:pink_hibiscus", "biomesoplenty:glowflower", "biomesoplenty:wilted_lily", "biomesoplenty:burning_blossom");

	@Test
	void theFlowersOfLoadedModsAreAddedOnceToAnExistingList() throws Exception {
		write("flower_list_1.json", "minecraft:poppy");
		System.setProperty("standin.mods", "biomesoplenty,blue_skies");
		start();
		assertEquals(BIOMESOPLENTY, lines("flower_list_1.json").subList(1, 11));
		assertEquals(24, lines("flower_list_1.json").size());
		assertEquals("blue_skies:blush_blossom", lines("flower_list_1.json").get(23));
		// Clearing the loaded list makes the second start rely on the file alone. A count still at
		// 24 shows that nothing was added twice.
		FlowerDoublingModVariables.flower_list_1.clear();
		start();
		assertEquals(24, lines("flower_list_1.json").size());
		assertEquals(24, FlowerDoublingModVariables.flower_list_1.size());
	}

	@Test
	void aListWithAnUnknownItemIsResetToTheDefaults() throws Exception {
		write("flower_list_1.json", "minecraft:poppy", "minecraft:no_such_flower");
		start();
		assertEquals(FlowerCommandTest.VANILLA, lines("flower_list_1.json"));
		assertEquals(FlowerCommandTest.VANILLA, FlowerDoublingModVariables.flower_list_1);
	}
}
