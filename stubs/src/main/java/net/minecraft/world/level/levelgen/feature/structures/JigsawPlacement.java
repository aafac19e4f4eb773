// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen.feature.structures;

import java.util.Random;
import net.minecraft.core.*;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class JigsawPlacement {
	public interface PieceFactory {
		PoolElementStructurePiece m_68964_(StructureManager manager, StructurePoolElement element, BlockPos pos, int groundLevelDelta,
				Rotation rotation, BoundingBox box);
	}

	/**
	 * Adds one piece from the pool and ignores the registries, generator, depth and both flags;
	 * the game's placement also attaches linked pieces.
	 */
	public static void m_161612_(RegistryAccess registries, JigsawConfiguration config, PieceFactory factory, ChunkGenerator generator,
			StructureManager manager, BlockPos pos, NoiseAffectingStructureStart<?> start, Random random, boolean expansionHack, boolean projectToHeightmap,
			LevelHeightAccessor level) {
		var rotation = Rotation.m_55956_(random);
		var element = config.m_67766_().get().m_69273_(random);
		start.pieces.add(factory.m_68964_(manager, element, pos, element.m_69231_(), rotation, element.m_6867_(manager, pos, rotation)));
	}
}
