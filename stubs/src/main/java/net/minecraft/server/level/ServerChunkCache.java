// Stand-in for Minecraft 1.17.1.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
	public final ChunkGenerator f_8328_;

	public ServerChunkCache(ChunkGenerator generator) {
		f_8328_ = generator;
	}

	public ChunkGenerator m_8481_() {
		return f_8328_;
	}
}
