// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen;

import com.google.common.collect.ImmutableMap;
import java.util.Map;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;

public class StructureSettings {
	/**
	 * Empty here, whereas Minecraft's map holds the vanilla structures' placement settings.
	 */
	public static ImmutableMap<StructureFeature<?>, StructureFeatureConfiguration> f_64580_ = ImmutableMap.of();
	public Map<StructureFeature<?>, StructureFeatureConfiguration> f_64582_;

	public StructureSettings(Map<StructureFeature<?>, StructureFeatureConfiguration> structures) {
		f_64582_ = structures;
	}

	public Map<StructureFeature<?>, StructureFeatureConfiguration> m_64590_() {
		return f_64582_;
	}
}
