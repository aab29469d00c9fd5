// Stand-in for Minecraft 1.20.1 (net.minecraft.core.Direction): the stand-in's entities all face north.
package net.minecraft.core;

public enum Direction {
	NORTH
}
