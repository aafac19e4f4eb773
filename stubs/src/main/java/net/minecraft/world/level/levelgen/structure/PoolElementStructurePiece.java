// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.structures.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public record PoolElementStructurePiece(StructureManager manager, StructurePoolElement element, BlockPos position, int groundLevelDelta,
		Rotation rotation, BoundingBox m_73547_) {
}
