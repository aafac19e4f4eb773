// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen.feature.structures;

import java.util.*;

public record StructureTemplatePool(List<StructurePoolElement> templates) {
	public StructurePoolElement m_69273_(Random random) {
		return templates.get(random.nextInt(templates.size()));
	}
}
