// Stand-in for Minecraft 1.17.1.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public BlockPos m_175288_(int y) {
		return new BlockPos(x, y, z);
	}
}
