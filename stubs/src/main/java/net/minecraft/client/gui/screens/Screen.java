// Stand-in for Minecraft 1.20.1 (net.minecraft.client.gui.screens.Screen): the Shift key is whatever the start says it is.
package net.minecraft.client.gui.screens;

public class Screen {
	public static boolean shiftDown;

	public static boolean m_96638_() {
		return shiftDown;
	}
}
