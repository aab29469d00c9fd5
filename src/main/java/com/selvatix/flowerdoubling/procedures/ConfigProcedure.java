/*
 * Creates config/flower_doubling/flower_doubling.json under the game folder with the default
 * settings when it is missing. An existing file is left exactly as it is, so this can run before
 * every read without losing the player's edits.
 */
package com.selvatix.flowerdoubling.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLPaths;

public class ConfigProcedure {
	public static void execute() {
		File config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/flower_doubling/", File.separator + "flower_doubling.json");
		JsonObject main = new JsonObject();
		// Keys are written only here, so a key deleted from an existing file stays missing, and
		// reading it later fails.
		if (!config.exists()) {
			try {
				config.getParentFile().mkdirs();
				config.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			main.addProperty("show_Doubling_Chance_Tolltips", true);
			main.addProperty("show_Fertilizers", true);
			main.addProperty("show_Fertilizer_Multiplyer_on_Tooltips", true);
			main.addProperty("fertilizer_multi", 1);
			main.addProperty("flower_List_1_Doubling_Chance", 100);
			main.addProperty("flower_List_2_Doubling_Chance", 75);
			main.addProperty("flower_List_3_Doubling_Chance", 50);
			main.addProperty("flower_List_4_Doubling_Chance", 25);
			// Pretty printing puts one key per line, indented by two spaces. GameTest.setInConfig
			// edits that layout with a regex.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter mainFileWriter = new FileWriter(config);
				mainFileWriter.write(mainGSONBuilderVariable.toJson(main));
				mainFileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
