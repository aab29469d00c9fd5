// Stand-in for the game and for Forge's mod loader: finds the mod by its META-INF/mods.toml, constructs its @Mod class,
// registers the static @SubscribeEvent methods of its @Mod.EventBusSubscriber classes, posts the start-up events,
// then reads lines from standard input: a chat command typed by a player with permission level 4 (the leading / optional),
// or "tooltip <item id> [shift]", which shows that item's tooltip with Shift held or not.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	private static final List<Method> modBus = new ArrayList<>();
	private static final List<Method> forgeBus = new ArrayList<>();
	private static CommandDispatcher<CommandSourceStack> dispatcher;
	private static ServerPlayer player;
	private static CommandSourceStack source;

	public static void main(String[] args) throws Exception {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		start();
		System.out.println("Done! Type a command, or tooltip <item id> [shift].");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null)
			run(line);
	}

	public static void start() throws Exception {
		modBus.clear();
		forgeBus.clear();
		dispatcher = new CommandDispatcher<>();
		// Every class under a mods.toml root is loaded and inspected, whereas Forge reads
		// annotation scan data and also honours a subscriber's dist and modid settings, which are
		// ignored here.
		for (Class<?> type : modClasses()) {
			if (type.isAnnotationPresent(Mod.class))
				type.getDeclaredConstructor().newInstance();
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				for (Method method : type.getDeclaredMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).add(method);
		}
		// Only common setup and load complete are posted, in that order, leaving out the
		// construct, client setup and other lifecycle events that Forge fires.
		post(modBus, new FMLCommonSetupEvent());
		post(modBus, new FMLLoadCompleteEvent());
		post(forgeBus, new RegisterCommandsEvent(dispatcher));
		ServerLevel level = new ServerLevel();
		player = new ServerPlayer(level);
		source = new CommandSourceStack(player, level, 4);
	}

	public static void run(String line) throws Exception {
		String typed = line.trim();
		String[] words = typed.split(" ");
		if (words[0].equals("tooltip") && words.length > 1) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
			if (item == ItemStack.f_41583_.m_41720_()) {
				System.out.println("Unknown item: " + words[1]);
				return;
			}
			ItemStack stack = new ItemStack(item);
			List<Component> tooltip = new ArrayList<>(List.of(stack.m_41611_()));
			// Shift comes from the typed word, whereas the game's Screen reads the live keyboard.
			Screen.shiftDown = words.length > 2 && words[2].equals("shift");
			post(forgeBus, new ItemTooltipEvent(stack, tooltip));
			for (Component component : tooltip)
				player.m_5661_(component, false);
		} else if (!typed.isEmpty()) {
			String command = typed.startsWith("/") ? typed.substring(1) : typed;
			try {
				dispatcher.execute(command, source);
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
				System.out.println((e.getCursor() > 10 ? "..." : "") + command.substring(Math.max(0, e.getCursor() - 10)) + "<--[HERE]");
			}
		}
	}

	// the classes of each folder or jar that holds a META-INF/mods.toml, sorted by name
	private static List<Class<?>> modClasses() throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		for (URL toml : Collections.list(Main.class.getClassLoader().getResources("META-INF/mods.toml"))) {
			URI uri = toml.toURI();
			if (uri.getScheme().equals("jar")) {
				try {
					FileSystems.newFileSystem(uri, Map.of());
				} catch (FileSystemAlreadyExistsException alreadyOpen) {
				}
			}
			Path root = Path.of(uri).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
					String name = root.relativize(file).toString().replace(".class", "").replace(root.getFileSystem().getSeparator(), ".");
					classes.add(Class.forName(name, false, Main.class.getClassLoader()));
				}
			}
		}
		return classes;
	}

	private static void post(List<Method> bus, Event event) throws Exception {
		// Handlers run in the order they were added, ignoring EventPriority and receiveCanceled,
		// which Forge's event bus honours.
		for (Method method : bus) {
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(null, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception cause ? cause : e;
				}
			}
		}
	}
}
