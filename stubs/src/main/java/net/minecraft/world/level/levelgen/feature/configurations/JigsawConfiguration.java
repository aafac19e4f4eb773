// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.function.Supplier;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

public record JigsawConfiguration(Supplier<StructureTemplatePool> m_67766_, int maxDepth) implements FeatureConfiguration {
}
