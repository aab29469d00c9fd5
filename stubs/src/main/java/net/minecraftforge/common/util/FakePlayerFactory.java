// Stand-in for Forge 47 (net.minecraftforge.common.util.FakePlayerFactory): only what the mod calls.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	public static FakePlayer getMinecraft(ServerLevel level) {
		// New each call; Forge caches one per level.
		return new FakePlayer(level);
	}
}
