// Stand-in for Forge 37.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.StructureFeature;

public class ForgeRegistries {
	/**
	 * A plain, empty map here; in Forge this field is an IForgeRegistry.
	 */
	public static final Map<ResourceLocation, StructureFeature<?>> STRUCTURE_FEATURES = new LinkedHashMap<>();
}
