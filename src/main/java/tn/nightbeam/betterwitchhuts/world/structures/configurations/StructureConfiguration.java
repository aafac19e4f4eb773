/*
 * Carries the settings a structure feature reads, plus a codec that decodes and encodes them as
 * serialized data, pairing each record component with one named field.
 */
package tn.nightbeam.betterwitchhuts.world.structures.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

/**
 * The component maxDepth is stored under the key "size", not "maxDepth"; projectStartToHeightmap
 * is empty when its key is absent.
 */
public record StructureConfiguration(
        int maxDepth,
        HeightProvider startHeight,
        Optional<Heightmap.Types> projectStartToHeightmap,
        int maxDistanceFromCenter
) implements FeatureConfiguration {
    /**
     * The fields in group must stay in record component order, since apply passes them
     * positionally to the constructor; intRange makes decoding fail for out-of-range input, e.g.
     * size 8 or max_distance_from_center 0.
     */
    public static final Codec<StructureConfiguration> CODEC = RecordCodecBuilder.create(
            instance -> instance
                    .group(
                            Codec.intRange(0, 7)
                                    .fieldOf("size")
                                    .forGetter(config -> config.maxDepth),
                            HeightProvider.f_161970_
                                    .fieldOf("start_height")
                                    .forGetter(config -> config.startHeight),
                            Heightmap.Types.f_64274_
                                    .optionalFieldOf("project_start_to_heightmap")
                                    .forGetter(config -> config.projectStartToHeightmap),
                            Codec.intRange(1, 128)
                                    .fieldOf("max_distance_from_center")
                                    .forGetter(config -> config.maxDistanceFromCenter)
                    )
                    .apply(instance, StructureConfiguration::new)
    );
}
