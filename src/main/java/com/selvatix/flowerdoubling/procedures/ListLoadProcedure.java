/*
 * Each call first creates what it is about to read: the list file from the missing text, and the
 * settings file through ConfigProcedure. I/O and parse failures are printed and end only their own
 * step. So the list can load while the consumer is never called.
 */
package com.selvatix.flowerdoubling.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.function.DoubleConsumer;

import net.minecraftforge.fml.loading.FMLPaths;

// Reads a list file of config/flower_doubling/ into its list, and hands on the list's value from flower_doubling.json.
public class ListLoadProcedure {
	public static void execute(String file, String missing, List<Object> list, String key, DoubleConsumer value) {
		File config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/flower_doubling/", File.separator + file);
		File settings = new File(FMLPaths.GAMEDIR.get().toString() + "/config/flower_doubling/", File.separator + "flower_doubling.json");
		JsonObject main = new JsonObject();
		if (!config.exists()) {
			// a missing list is written with its one default line (a flower list's is empty)
			try {
				config.getParentFile().mkdirs();
				FileWriter configwriter = new FileWriter(config);
				BufferedWriter configbw = new BufferedWriter(configwriter);
				configbw.write(missing);
				configbw.newLine();
				configbw.close();
				configwriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
		// Clearing first makes each call replace the list's contents instead of appending to them.
		// If the file cannot be opened, the list stays empty.
		list.clear();
		try {
			BufferedReader configReader = new BufferedReader(new FileReader(config));
			String stringiterator = "";
			while ((stringiterator = configReader.readLine()) != null) {
				// Every line is kept as it is, blank ones included. A file written from an empty
				// missing text therefore loads as one empty string, not as an empty list.
				list.add(stringiterator);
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
			// A missing key makes get return null, and text that is not valid JSON makes fromJson
			// throw. Either way the RuntimeException catch below takes over and the consumer is
			// not called. Whole numbers such as 100 arrive as 100.0.
			value.accept(main.get(key).getAsDouble());
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
		}
	}
}
