// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen.feature.structures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

/**
 * Concrete here, whereas the game's StructurePoolElement is abstract.
 */
public record StructurePoolElement(ResourceLocation location) {
	public int m_69231_() {
		return 1;
	}

	public BoundingBox m_6867_(StructureManager manager, BlockPos pos, Rotation rotation) {
		var size = manager.sizes().apply(location);
		boolean quarter = rotation.ordinal() % 2 == 1;
		int x = quarter ? size.z() : size.x(), z = quarter ? size.x() : size.z();
		return new BoundingBox(pos.x(), pos.y(), pos.z(), pos.x() + x - 1, pos.y() + size.y() - 1, pos.z() + z - 1);
	}
}
