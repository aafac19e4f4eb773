// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen.structure;

import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public abstract class NoiseAffectingStructureStart<C extends FeatureConfiguration> {
	public final List<PoolElementStructurePiece> pieces = new ArrayList<>();
	protected final Random f_73564_;

	/**
	 * Keeps only the seed here; the game's start also stores feature, chunk position and reference
	 * count.
	 */
	public NoiseAffectingStructureStart(StructureFeature<C> feature, ChunkPos pos, int references, long seed) {
		f_73564_ = new Random(seed);
	}

	public abstract void m_142743_(RegistryAccess registries, ChunkGenerator generator, StructureManager manager, ChunkPos pos, Biome biome,
			C config, LevelHeightAccessor level);
}
