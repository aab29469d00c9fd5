/*
 * Builds the default flower id list and keeps config/flower_doubling/flower_list_1.json in step
 * with it during mod setup. The file is plain text with one item id per line. It writes the
 * defaults when the file is missing. When the file exists, it appends the optional mods' ids if no
 * line carries that mod's prefix yet. It then rereads the file and rewrites it with the defaults
 * if any line resolves to the same item as ItemStack.f_41583_. Finally it calls
 * ListLoad1Procedure.execute(). The defaults are appended to the shared static
 * FlowerDoublingModVariables.flower_list_1, not to a local list.
 */
package com.selvatix.flowerdoubling.procedures;

import com.selvatix.flowerdoubling.FlowerDoublingMod;
import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the mod event bus, so init below is called with the common setup event.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FlowerList1Procedure {
	/**
	 * Runs the whole procedure once during common setup, before ListLoad1Procedure.execute() is
	 * reached.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	public static void execute() {
		execute(null);
	}

	/**
	 * The event parameter is never read; both public entry points end up here with the same
	 * behaviour.
	 */
	private static void execute(@Nullable Event event) {
		// The child name starts with File.separator, which doubles the slash after the directory;
		// the file is still read and written line by line, not parsed as JSON.
		File config = new File((FMLPaths.GAMEDIR.get().toString()) + "/config/flower_doubling/", File.separator + "flower_list_1.json");
		String minecraft = "";
		String biomesoplenty = "";
		String blue_skies = "";
		boolean add_biomesoplenty = false;
		boolean add_blue_skies = false;
		List<Object> flowers = new ArrayList<>();
		List<Object> flower_test = new ArrayList<>();
		double number = 0;
		double index = 0;
		double index_biomesoplenty = 0;
		double count = 0;
		double index_blue_skies = 0;
		double flower_test_index = 0;

		index = 0;
		count = 0;
		minecraft = "minecraft:";
		// Appends vanilla defaults to the shared list without clearing it first, so its size after
		// the mod blocks is what number records.
		FlowerDoublingModVariables.flower_list_1.add(minecraft + "dandelion");
		FlowerDoublingModVariables.flower_list_1.add(minecraft + "poppy");
		FlowerDoublingModVariables.flower_list_1.add(minecraft + "blue_orchid");
		FlowerDoublingModVariables.flower_list_1.add(minecraft + "allium");
		FlowerDoublingModVariables.flower_list_1.add(minecraft + "azure_bluet");
		FlowerDoublingModVariables.flower_list_1.add(minecraft + "red_tulip");
		FlowerDoublingModVariables.flower_list_1.add(minecraft + "orange_tulip");
		FlowerDoublingModVariables.flower_list_1.add(minecraft + "white_tulip");
		FlowerDoublingModVariables.flower_list_1.add(minecraft + "pink_tulip");
		FlowerDoublingModVariables.flower_list_1.add(minecraft + "oxeye_daisy");
		FlowerDoublingModVariables.flower_list_1.add(minecraft + "cornflower");
		FlowerDoublingModVariables.flower_list_1.add(minecraft + "lily_of_the_valley");
		// Each optional mod's ids join the defaults only when that mod is loaded, e.g. with both
		// mods present the list holds 12 + 10 + 13 = 35 ids.
		if (ModList.get().isLoaded("biomesoplenty")) {
			biomesoplenty = "biomesoplenty:";
			FlowerDoublingModVariables.flower_list_1.add(biomesoplenty + "rose");
			FlowerDoublingModVariables.flower_list_1.add(biomesoplenty + "violet");
			FlowerDoublingModVariables.flower_list_1.add(biomesoplenty + "lavender");
			FlowerDoublingModVariables.flower_list_1.add(biomesoplenty + "wildflower");
			FlowerDoublingModVariables.flower_list_1.add(biomesoplenty + "orange_cosmos");
			FlowerDoublingModVariables.flower_list_1.add(biomesoplenty + "pink_daffodil");
			FlowerDoublingModVariables.flower_list_1.add(biomesoplenty + "pink_hibiscus");
			FlowerDoublingModVariables.flower_list_1.add(biomesoplenty + "glowflower");
			FlowerDoublingModVariables.flower_list_1.add(biomesoplenty + "wilted_lily");
			FlowerDoublingModVariables.flower_list_1.add(biomesoplenty + "burning_blossom");
		}
		if (ModList.get().isLoaded("blue_skies")) {
			blue_skies = "blue_skies:";
			FlowerDoublingModVariables.flower_list_1.add(blue_skies + "camellia");
			FlowerDoublingModVariables.flower_list_1.add(blue_skies + "snowbloom");
			FlowerDoublingModVariables.flower_list_1.add(blue_skies + "polar_posy");
			FlowerDoublingModVariables.flower_list_1.add(blue_skies + "briskbloom");
			FlowerDoublingModVariables.flower_list_1.add(blue_skies + "frose");
			FlowerDoublingModVariables.flower_list_1.add(blue_skies + "midday_bayhop");
			FlowerDoublingModVariables.flower_list_1.add(blue_skies + "lucentroot");
			FlowerDoublingModVariables.flower_list_1.add(blue_skies + "crystal_flower");
			FlowerDoublingModVariables.flower_list_1.add(blue_skies + "moonlit_bloom");
			FlowerDoublingModVariables.flower_list_1.add(blue_skies + "blaze_bud");
			FlowerDoublingModVariables.flower_list_1.add(blue_skies + "flare_floret");
			FlowerDoublingModVariables.flower_list_1.add(blue_skies + "nightcress");
			FlowerDoublingModVariables.flower_list_1.add(blue_skies + "blush_blossom");
		}
		// Snapshot of the default count. Later rewrites write exactly this many entries from
		// flower_list_1, starting at index 0.
		number = (FlowerDoublingModVariables.flower_list_1.size());
		// First run: create the directories and file, then write every default id on its own line.
		if (!config.exists()) {
			try {
				config.getParentFile().mkdirs();
				config.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			try {
				FileWriter configwriter = new FileWriter(config);
				BufferedWriter configbw = new BufferedWriter(configwriter);
				for (int index0 = 0; index0 < (int) (number); index0++) {
					// index tracks index0, so entry i of flower_list_1 becomes line i of the file.
					configbw.write(FlowerDoublingModVariables.flower_list_1.get((int) (index)) instanceof String _s ? _s : "");
					configbw.newLine();
					index = index + 1;
				}
				configbw.close();
				configwriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		} else {
			// Existing file: each loaded optional mod is checked separately, so a file from a run
			// without that mod gets its ids added once.
			if (ModList.get().isLoaded("biomesoplenty")) {
				try {
					BufferedReader configReader = new BufferedReader(new FileReader(config));
					String stringiterator = "";
					while ((stringiterator = configReader.readLine()) != null) {
						flowers.add(stringiterator);
					}
					configReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				add_biomesoplenty = true;
				count = 0;
				for (int index1 = 0; index1 < flowers.size(); index1++) {
					// Any line starting with "biomesoplenty" suppresses the append, even if only
					// one of that mod's ids is present. count advances with index1.
					if ((flowers.get((int) (count)) instanceof String _s ? _s : "").startsWith("biomesoplenty")) {
						add_biomesoplenty = false;
						break;
					}
					count = count + 1;
				}
				if (add_biomesoplenty) {
					biomesoplenty = "biomesoplenty:";
					flowers.add(biomesoplenty + "rose");
					flowers.add(biomesoplenty + "violet");
					flowers.add(biomesoplenty + "lavender");
					flowers.add(biomesoplenty + "wildflower");
					flowers.add(biomesoplenty + "orange_cosmos");
					flowers.add(biomesoplenty + "pink_daffodil");
					flowers.add(biomesoplenty + "pink_hibiscus");
					flowers.add(biomesoplenty + "glowflower");
					flowers.add(biomesoplenty + "wilted_lily");
					flowers.add(biomesoplenty + "burning_blossom");
					// The whole file is rewritten, old lines first, followed by the ten appended
					// ids.
					try {
						FileWriter configwriter = new FileWriter(config);
						BufferedWriter configbw = new BufferedWriter(configwriter);
						for (int index2 = 0; index2 < flowers.size(); index2++) {
							// index_biomesoplenty starts at 0 and is used only in this loop, so it
							// walks flowers from the start.
							configbw.write(flowers.get((int) (index_biomesoplenty)) instanceof String _s ? _s : "");
							configbw.newLine();
							index_biomesoplenty = index_biomesoplenty + 1;
						}
						configbw.close();
						configwriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					FlowerDoublingMod.LOGGER.info(biomesoplenty + "was added to flower_list_1.");
				}
			}
			if (ModList.get().isLoaded("blue_skies")) {
				// re-read the file from scratch so earlier additions are not duplicated
				flowers.clear();
				try {
					BufferedReader configReader = new BufferedReader(new FileReader(config));
					String stringiterator = "";
					while ((stringiterator = configReader.readLine()) != null) {
						flowers.add(stringiterator);
					}
					configReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				add_blue_skies = true;
				count = 0;
				for (int index3 = 0; index3 < flowers.size(); index3++) {
					// Same prefix test as above, run on the freshly read lines, so ids appended
					// for the other mod are kept and not duplicated.
					if ((flowers.get((int) (count)) instanceof String _s ? _s : "").startsWith("blue_skies")) {
						add_blue_skies = false;
						break;
					}
					count = count + 1;
				}
				if (add_blue_skies) {
					blue_skies = "blue_skies:";
					flowers.add(blue_skies + "camellia");
					flowers.add(blue_skies + "snowbloom");
					flowers.add(blue_skies + "polar_posy");
					flowers.add(blue_skies + "briskbloom");
					flowers.add(blue_skies + "frose");
					flowers.add(blue_skies + "midday_bayhop");
					flowers.add(blue_skies + "lucentroot");
					flowers.add(blue_skies + "crystal_flower");
					flowers.add(blue_skies + "moonlit_bloom");
					flowers.add(blue_skies + "blaze_bud");
					flowers.add(blue_skies + "flare_floret");
					flowers.add(blue_skies + "nightcress");
					flowers.add(blue_skies + "blush_blossom");
					try {
						FileWriter configwriter = new FileWriter(config);
						BufferedWriter configbw = new BufferedWriter(configwriter);
						for (int index4 = 0; index4 < flowers.size(); index4++) {
							configbw.write(flowers.get((int) (index_blue_skies)) instanceof String _s ? _s : "");
							configbw.newLine();
							index_blue_skies = index_blue_skies + 1;
						}
						configbw.close();
						configwriter.close();
					} catch (IOException exception) {
						exception.printStackTrace();
					}
					FlowerDoublingMod.LOGGER.info(blue_skies + "was added to flower_list_1.");
				}
			}
		}
		// The file's final contents, after any creation or appending, are read again for
		// validation.
		try {
			BufferedReader configReader = new BufferedReader(new FileReader(config));
			String stringiterator = "";
			while ((stringiterator = configReader.readLine()) != null) {
				flower_test.add(stringiterator);
			}
			configReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// an unknown item id in the file resets it to the default list
		for (int index5 = 0; index5 < flower_test.size(); index5++) {
			// flower_test_index moves in step with index5. A line whose id resolves to the same
			// item as ItemStack.f_41583_ triggers a rewrite of the file from the defaults.
			if (ForgeRegistries.ITEMS.getValue(new ResourceLocation((flower_test.get((int) (flower_test_index)) instanceof String _s ? _s : "").toLowerCase(Locale.ENGLISH))) == (ItemStack.f_41583_).m_41720_()) {
				try {
					config.getParentFile().mkdirs();
					config.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				// The rewrite writes only the number default ids, dropping every custom line.
				// flower_test is not reread, so each remaining bad line in it rewrites the file
				// again.
				try {
					FileWriter configwriter = new FileWriter(config);
					BufferedWriter configbw = new BufferedWriter(configwriter);
					index = 0;
					for (int index6 = 0; index6 < (int) (number); index6++) {
						configbw.write(FlowerDoublingModVariables.flower_list_1.get((int) (index)) instanceof String _s ? _s : "");
						configbw.newLine();
						index = index + 1;
					}
					configbw.close();
					configwriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			flower_test_index = flower_test_index + 1;
		}
		// Called after the file has been created, extended or reset.
		ListLoad1Procedure.execute();
	}
}
