/*
 * Declares the flower_doubling mod's Forge entry class, which holds only a public static log4j
 * logger.
 */
package com.selvatix.flowerdoubling;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.Mod;

@Mod("flower_doubling")
public class FlowerDoublingMod {
	public static final Logger LOGGER = LogManager.getLogger(FlowerDoublingMod.class);
}
