package tn.nightbeam.betterwitchhuts.world.structures;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.heightproviders.ConstantHeight;

import tn.nightbeam.betterwitchhuts.init.BetterWitchHutsModStructures;
import tn.nightbeam.betterwitchhuts.world.structures.configurations.StructureConfiguration;

public class WitchHutStructure extends BetterWitchHutsModStructureBase {

    /**
     * One shared configuration, reused by every call to configuredFeature().
     */
    private static final StructureConfiguration INSTANCE = new StructureConfiguration(
            1,
            ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)),
            Optional.of(Heightmap.Types.WORLD_SURFACE_WG),
            64);

    public WitchHutStructure() {
        // Resolves to the pool better_witch_huts:witch_hut.
        super("witch_hut");
    }

    @Override
    public GenerationStep.Decoration m_67095_(){
        return GenerationStep.Decoration.SURFACE_STRUCTURES; // Represents what stage of terrain gen the structure
                                                             // starts.
    }

    @Override
    public Set<ResourceLocation> getBiomes() {
        // These ids have no namespace, so they default to "minecraft". They are matched against
        // the biome name in BiomeLoadingEvent.
        return Set.of(
                new ResourceLocation("swamp"),
                new ResourceLocation("dark_forest"),
                new ResourceLocation("dark_forest_hills"));
    }

    @Override
    public StructureFeatureConfiguration getStructureFeatureConfiguration() {
        // A new object is built on each call. Setup reads it once per structure.
        return new StructureFeatureConfiguration(
                150, // average distance apart in chunks between spawn attempts
                100, // minimum distance apart in chunks between spawn attempts. MUST BE LESS THAN ABOVE VALUE
                198386209
                // this modifies the seed of the structure so no two structures always
                // spawn over each other. Make this large and unique.
        );
    }

    @Override
    public ConfiguredStructureFeature<?, ?> configuredFeature() {
        // Goes through the registered WITCH_HUT, so this only works after registration has filled
        // it.
        return BetterWitchHutsModStructures.WITCH_HUT.get().m_67065_(INSTANCE);
    }

}
