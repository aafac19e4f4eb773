// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.levelgen.*;

/**
 * Concrete here, though the game's ChunkGenerator is abstract.
 */
public class ChunkGenerator {
	private final StructureSettings settings;

	public ChunkGenerator(StructureSettings settings) {
		this.settings = settings;
	}

	public StructureSettings m_62205_() {
		return settings;
	}

	public int m_156174_(int x, int z, Heightmap.Types type, LevelHeightAccessor level) {
		return 64 + Math.floorMod(x * 7 + z * 3, 16);
	}
}
