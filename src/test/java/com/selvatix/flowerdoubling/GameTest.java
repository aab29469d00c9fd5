package com.selvatix.flowerdoubling;

import com.selvatix.flowerdoubling.network.FlowerDoublingModVariables;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

// Each test plays the game in a folder of its own, through the stand-in's start.
abstract class GameTest {
	interface Action {
		void run() throws Exception;
	}

	@TempDir
	Path gameDir;

	@BeforeEach
	void useOwnGameFolder() {
		System.setProperty("standin.gamedir", gameDir.toString());
		// System properties last for the whole JVM, so clearing this stops one test's extra mods
		// from leaking into the next.
		System.clearProperty("standin.mods");
		// FlowerList1Procedure appends list 1's defaults to what the list holds, which is nothing once a game
		FlowerDoublingModVariables.flower_list_1.clear();
	}

	static List<String> output(Action action) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			action.run();
		} finally {
			// Restoring in finally means a failing action does not leave later output captured.
			System.setOut(console);
		}
		// lines() drops the terminators and adds no element after a trailing newline: "a\nb\n"
		// gives [a, b].
		return printed.toString(StandardCharsets.UTF_8).lines().toList();
	}

	static List<String> type(String line) throws Exception {
		return output(() -> Main.run(line));
	}

	static void start() throws Exception {
		output(Main::start);
	}

	Path config(String file) {
		return gameDir.resolve("config/flower_doubling/" + file);
	}

	List<String> lines(String file) throws Exception {
		return Files.readAllLines(config(file));
	}

	void write(String file, String... lines) throws Exception {
		Files.createDirectories(config(file).getParent());
		Files.write(config(file), List.of(lines));
	}

	void setInConfig(String key, int value) throws Exception {
		// The regex matches only "key": followed by digits, as pretty printing writes it. A value
		// of true or a decimal is left unchanged.
		Files.writeString(config("flower_doubling.json"), Files.readString(config("flower_doubling.json")).replaceAll("\"" + key + "\": \\d+", "\"" + key + "\": " + value));
	}

	static ServerPlayer playerHolding(String id) {
		ServerPlayer player = new ServerPlayer(new ServerLevel());
		player.mainHandItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)));
		return player;
	}

	static CommandContext<CommandSourceStack> itemArgument(String id) {
		// This context has no source, so it suits only procedures that read the item argument and
		// never the source.
		return new CommandContext<>(null, Map.of("item", new ItemInput(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)))));
	}
}
