// Stand-in for Forge 47 (net.minecraftforge.api.distmarker.Dist): the side a member belongs to.
package net.minecraftforge.api.distmarker;

public enum Dist {
	/**
	 * Forge also has DEDICATED_SERVER.
	 */
	CLIENT
}
