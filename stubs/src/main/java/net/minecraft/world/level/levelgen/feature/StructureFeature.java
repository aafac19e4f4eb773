// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen.feature;

import com.google.common.collect.*;
import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.NoiseAffectingStructureStart;

public abstract class StructureFeature<C extends FeatureConfiguration> {
	public static final BiMap<String, StructureFeature<?>> f_67012_ = HashBiMap.create();
	public static List<StructureFeature<?>> f_67031_ = ImmutableList.of();
	public final Codec<C> codec;
	/**
	 * Set straight by the register here; in Forge the name sits in the ForgeRegistryEntry base and
	 * is set through setRegistryName.
	 */
	public ResourceLocation registryName;

	public StructureFeature(Codec<C> codec) {
		this.codec = codec;
	}

	public abstract GenerationStep.Decoration m_67095_();

	public abstract StructureStartFactory<C> m_6258_();

	public ConfiguredStructureFeature<C, StructureFeature<C>> m_67065_(C config) {
		return new ConfiguredStructureFeature<>(this, config);
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public String toString() {
		return String.valueOf(registryName);
	}

	public interface StructureStartFactory<C extends FeatureConfiguration> {
		NoiseAffectingStructureStart<C> create(StructureFeature<C> feature, ChunkPos pos, int references, long seed);
	}
}
