// Stand-in for Minecraft 1.17.1.
package net.minecraft.data.worldgen;

public class Pools {
	public static void m_127189_() {
	}
}
