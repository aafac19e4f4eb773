// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class FlatLevelSource extends ChunkGenerator {
	/**
	 * Takes structure settings directly, while Minecraft's takes flat generator settings.
	 */
	public FlatLevelSource(StructureSettings settings) {
		super(settings);
	}
}
