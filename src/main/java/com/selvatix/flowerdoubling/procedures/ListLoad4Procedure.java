package com.selvatix.flowerdoubling.procedures;

import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLPaths;

public class ListLoad4Procedure {
	public static void execute() {
		File config = new File("");
		File settings = new File("");
		JsonObject main = new JsonObject();
		config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/flower_doubling/", File.separator + "flower_list_4.json");
		settings = new File(FMLPaths.GAMEDIR.get().toString() + "/config/flower_doubling/", File.separator + "flower_doubling.json");
		if (!config.exists()) {
			// a missing list is written empty: one empty line
			try {
				config.getParentFile().mkdirs();
				FileWriter configwriter = new FileWriter(config);
				BufferedWriter configbw = new BufferedWriter(configwriter);
				configbw.write("");
				configbw.newLine();
				configbw.close();
				configwriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		FlowerDoublingModVariables.flower_list_4.clear();
		try {
			BufferedReader configReader = new BufferedReader(new FileReader(config));
			String stringiterator = "";
			while ((stringiterator = configReader.readLine()) != null) {
				FlowerDoublingModVariables.flower_list_4.add(stringiterator);
			}
			configReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		ConfigProcedure.execute();
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(settings));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			main = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			FlowerDoublingModVariables.chance_4 = main.get("flower_List_4_Doubling_Chance").getAsDouble();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
