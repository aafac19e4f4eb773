// Stand-in for Minecraft 1.17.1.
package net.minecraft.data;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;

public class BuiltinRegistries {
	/**
	 * Both registries start empty, unlike Minecraft's, which are filled with vanilla entries.
	 */
	public static final Registry<NoiseGeneratorSettings> f_123866_ = new Registry<>();
	public static final Registry<ConfiguredStructureFeature<?, ?>> f_123862_ = new Registry<>();
}
