package com.selvatix.flowerdoubling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;
import com.selvatix.flowerdoubling.procedures.HandAddFertilizerProcedure;
import com.selvatix.flowerdoubling.procedures.HandAddList1Procedure;
import com.selvatix.flowerdoubling.procedures.HandAddList2Procedure;
import com.selvatix.flowerdoubling.procedures.HandAddList3Procedure;
import com.selvatix.flowerdoubling.procedures.HandRemoveFertilizerProcedure;
import com.selvatix.flowerdoubling.procedures.HandRemoveList1Procedure;
import com.selvatix.flowerdoubling.procedures.HandRemoveList3Procedure;
import com.selvatix.flowerdoubling.procedures.HelpProcedure;
import com.selvatix.flowerdoubling.procedures.ListValueProcedure;
import com.selvatix.flowerdoubling.procedures.NameAddFertilizerProcedure;
import com.selvatix.flowerdoubling.procedures.NameAddList2Procedure;
import com.selvatix.flowerdoubling.procedures.NameRemoveFertilizerProcedure;
import com.selvatix.flowerdoubling.procedures.NameRemoveList2Procedure;
import com.selvatix.flowerdoubling.procedures.NameRemoveList4Procedure;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;

// The procedures of the /flowerDoubling command, which this version doesn't register, called as that command would.
class PublicCallsTest extends GameTest {
	@Test
	void helpShowsTheUsageOfEachSubcommand() throws Exception {
		List<String> help = output(() -> HelpProcedure.execute(playerHolding("minecraft:air")));
		assertEquals(List.of("- Use \"show\" + \"listname\" to show a list.", "Example: /flowerDoubling show list_1"), help.subList(0, 2));
		// The fourteenth printed line is the remove example, compared exactly as help prints it.
		assertEquals("Example: /flowerDoubling remove list_1 \"minecraft:poopy\"", help.get(13));
	}

	@Test
	void listValueShowsTheIdsOfTheListAskedFor() throws Exception {
		write("flower_list_3.json", "minecraft:poppy");
		write("flower_list_4.json", "minecraft:allium", "minecraft:peony");
		start();
		// Unlike /flower list_4, this prints raw ids instead of display names and has no chance
		// line.
		assertEquals(List.of("list_4:", "2 flowers in the list.", "minecraft:allium", "minecraft:peony"), output(() -> ListValueProcedure.execute(playerHolding("minecraft:air"), "list_4")));
	}

	@Test
	void theItemInHandIsAddedAndRemoved() throws Exception {
		start();
		ServerPlayer player = playerHolding("minecraft:wither_rose");
		// List 3 starts as one empty line, and adding writes the new id in its place. The file and
		// the loaded list then hold just wither_rose.
		assertEquals(List.of("Wither Rose was added to \"List 3\"."), output(() -> HandAddList3Procedure.execute(player)));
		assertEquals(List.of("minecraft:wither_rose"), lines("flower_list_3.json"));
		assertEquals(List.of("minecraft:wither_rose"), FlowerDoublingModVariables.flower_list_3);
		assertEquals(List.of("Wither Rose was added to the fertilizers."), output(() -> HandAddFertilizerProcedure.execute(player)));
		// Fertilizers are appended after the default bone_meal, and the loaded list is updated at
		// once.
		assertEquals(List.of("minecraft:bone_meal", "minecraft:wither_rose"), FlowerDoublingModVariables.fertilizer_1);
		assertEquals(List.of("Wither Rose was removed from \"List 3\"."), output(() -> HandRemoveList3Procedure.execute(player)));
		// Removing the only entry leaves one empty line, the same shape as a fresh default list,
		// which /flower reports as empty.
		assertEquals(List.of(""), lines("flower_list_3.json"));
		assertEquals(List.of("list_3:", "List 3 is empty."), type("/flower list_3"));
		assertEquals(List.of("Wither Rose was removed from the fertilizers."), output(() -> HandRemoveFertilizerProcedure.execute(player)));
		// Removing wither_rose restores the single default fertilizer in both the file and the
		// loaded list.
		assertEquals(List.of("minecraft:bone_meal"), lines("fertilizer.json"));
		assertEquals(List.of("minecraft:bone_meal"), FlowerDoublingModVariables.fertilizer_1);
	}

	@Test
	void theItemNamedIsAddedAndRemoved() throws Exception {
		start();
		ServerPlayer player = playerHolding("minecraft:air");
		// The held air does not stop a name procedure; the item comes from the context's item
		// argument.
		assertEquals(List.of("Peony was added to \"List 2\"."), output(() -> NameAddList2Procedure.execute(itemArgument("minecraft:peony"), player)));
		assertEquals(List.of("minecraft:peony"), FlowerDoublingModVariables.flower_list_2);
		assertEquals(List.of("Dirt was added to the fertilizers."), output(() -> NameAddFertilizerProcedure.execute(itemArgument("minecraft:dirt"), player)));
		assertEquals(List.of("minecraft:bone_meal", "minecraft:dirt"), lines("fertilizer.json"));
		assertEquals(List.of("Peony was removed from \"List 2\"."), output(() -> NameRemoveList2Procedure.execute(itemArgument("minecraft:peony"), player)));
		// Removing the only entry leaves one empty string in the loaded list, not an empty list.
		assertEquals(List.of(""), FlowerDoublingModVariables.flower_list_2);
		assertEquals(List.of("Bone Meal was removed from the fertilizers."), output(() -> NameRemoveFertilizerProcedure.execute(itemArgument("minecraft:bone_meal"), player)));
		// Removing bone_meal, the first fertilizer, leaves dirt as the only entry.
		assertEquals(List.of("minecraft:dirt"), FlowerDoublingModVariables.fertilizer_1);
	}

	@Test
	void addingReportsAListedItemAppendsANewOneAndRefusesAnEmptyHand() throws Exception {
		start();
		// An id already in the list is reported, and the file stays line for line the defaults.
		assertEquals(List.of("Poppy is already in \"List 1\"."), output(() -> HandAddList1Procedure.execute(playerHolding("minecraft:poppy"))));
		assertEquals(FlowerCommandTest.VANILLA, lines("flower_list_1.json"));
		assertEquals(List.of("Wither Rose was added to \"List 1\"."), output(() -> HandAddList1Procedure.execute(playerHolding("minecraft:wither_rose"))));
		List<String> appended = new ArrayList<>(FlowerCommandTest.VANILLA);
		appended.add("minecraft:wither_rose");
		// A new id goes after the last existing line, and the file and the loaded list stay in
		// step: twelve defaults plus wither_rose.
		assertEquals(appended, lines("flower_list_1.json"));
		assertEquals(appended, FlowerDoublingModVariables.flower_list_1);
		// Air in the main hand counts as an empty hand, so nothing is written and list 2 keeps its
		// single empty line.
		assertEquals(List.of("Hold an item in your hand."), output(() -> HandAddList2Procedure.execute(playerHolding("minecraft:air"))));
		assertEquals(List.of(""), lines("flower_list_2.json"));
	}

	@Test
	void addingKeepsTheEntriesBehindABlankFirstLineAndWritesIntoAnEmptyFile() throws Exception {
		start();
		write("flower_list_2.json", "", "minecraft:poppy");
		assertEquals(List.of("Peony was added to \"List 2\"."), output(() -> NameAddList2Procedure.execute(itemArgument("minecraft:peony"), playerHolding("minecraft:air"))));
		// The blank first line is followed by an entry, so it is kept and peony goes after poppy.
		// This differs from the lone blank line that the wither_rose added to list 3 replaced.
		assertEquals(List.of("", "minecraft:poppy", "minecraft:peony"), lines("flower_list_2.json"));
		// Writing no lines leaves a zero-length file, which loads as no lines at all. Adding then
		// makes dirt the only line.
		write("fertilizer.json");
		assertEquals(List.of("Dirt was added to the fertilizers."), output(() -> HandAddFertilizerProcedure.execute(playerHolding("minecraft:dirt"))));
		assertEquals(List.of("minecraft:dirt"), lines("fertilizer.json"));
		assertEquals(List.of("minecraft:dirt"), FlowerDoublingModVariables.fertilizer_1);
	}

	@Test
	void removingRewritesTheListAndReportsAnItemNotListed() throws Exception {
		start();
		// Removing poppy rewrites the file without it and keeps the other eleven vanilla ids in
		// their order.
		assertEquals(List.of("Poppy was removed from \"List 1\"."), output(() -> HandRemoveList1Procedure.execute(playerHolding("minecraft:poppy"))));
		List<String> rest = new ArrayList<>(FlowerCommandTest.VANILLA);
		rest.remove("minecraft:poppy");
		assertEquals(rest, lines("flower_list_1.json"));
		assertEquals(rest, FlowerDoublingModVariables.flower_list_1);
		// Removing an id that is not listed only reports it; list 4 keeps its single empty line.
		assertEquals(List.of("Poppy is not in \"List 4\"."), output(() -> NameRemoveList4Procedure.execute(itemArgument("minecraft:poppy"), playerHolding("minecraft:air"))));
		assertEquals(List.of(""), lines("flower_list_4.json"));
		// /flower list_1 sees the removal without a reload: twelve defaults minus poppy gives 11.
		assertTrue(type("/flower list_1").contains("11 flowers in the list."));
	}
}
