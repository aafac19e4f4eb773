// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

/**
 * Only a size lookup here; the game's manager loads templates.
 */
public record StructureManager(Function<ResourceLocation, BlockPos> sizes) {
}
