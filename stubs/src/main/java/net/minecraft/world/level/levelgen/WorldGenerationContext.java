// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;

/**
 * Lacks the minimum height and depth getters that Minecraft's class offers.
 */
public record WorldGenerationContext(ChunkGenerator generator, LevelHeightAccessor level) {
}
