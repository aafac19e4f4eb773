/*
 * Provides a jigsaw-built structure type whose pieces come from the template pool named by
 * startPool. The extra getters return null or false by default, and BetterWitchHutsModStructures
 * reads them as "every biome", "every dimension" or "not surrounded by land"; subclasses override
 * them. The start factory builds a FeatureStart that picks a start position and then hands off to
 * JigsawPlacement. FeatureStart samples a start height, can raise that height by the terrain
 * height under the first piece's centre, and then places the pool's pieces from that point.
 */
package tn.nightbeam.betterwitchhuts.world.structures;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.worldgen.Pools;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.random.WeightedRandomList;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.WorldGenerationContext;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.JigsawPlacement;
import net.minecraft.world.level.levelgen.feature.structures.StructurePoolElement;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.NoiseAffectingStructureStart;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

import tn.nightbeam.betterwitchhuts.world.structures.configurations.StructureConfiguration;

public class BetterWitchHutsModStructureBase extends StructureFeature<StructureConfiguration> {
    /**
     * Only the path part of the pool id; FeatureStart prepends the "better_witch_huts:" namespace.
     */
    private final String startPool;

    public BetterWitchHutsModStructureBase(String startPool) {
        super(StructureConfiguration.CODEC);
        this.startPool = startPool;
    }

    @Override
    public GenerationStep.Decoration m_67095_(){
        return null;
    }

    public Set<ResourceLocation> getBiomes() {
        return null;
    }

    public Set<ResourceKey<Level>> getDimensions() {
        return null;
    }

    /**
     * A structure that is registered must override this, because setup puts the value into an
     * ImmutableMap, which rejects null.
     */
    public StructureFeatureConfiguration getStructureFeatureConfiguration() {
        return null;
    }

    public boolean isSurroundedByLand() {
        return false;
    }

    /**
     * Read both when biomes load and during setup, where it is registered under the structure's
     * id.
     */
    public ConfiguredStructureFeature<?, ?> configuredFeature() {
        return null;
    }

    public WeightedRandomList<MobSpawnSettings.SpawnerData> m_142494_() {
        return null;
    }

    public WeightedRandomList<MobSpawnSettings.SpawnerData> m_142498_() {
        return null;
    }

    public WeightedRandomList<MobSpawnSettings.SpawnerData> m_160477_() {
        return null;
    }

    @Override
    public StructureStartFactory<StructureConfiguration> m_6258_() {
        // The lambda ignores its structure argument and passes this, so the start always belongs
        // to this instance.
        return (structure, chunkPos, references, seed) -> new FeatureStart(this, chunkPos, references, seed, startPool);
    }

    protected static class FeatureStart extends NoiseAffectingStructureStart<StructureConfiguration> {
        private final String startPool;

        public FeatureStart(BetterWitchHutsModStructureBase structureIn, ChunkPos chunkPos, int referenceIn, long seedIn, String startPool) {
            super(structureIn, chunkPos, referenceIn, seedIn);
            this.startPool = startPool;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void m_142743_(RegistryAccess registryContext, ChunkGenerator generator, StructureManager structureManager, ChunkPos chunkPos,
                Biome biome, StructureConfiguration config, LevelHeightAccessor world) {
            // With a heightmap projection configured, this value acts as an offset added to the
            // terrain height below.
            int y = config.startHeight().m_142233_(this.f_73564_, new WorldGenerationContext(generator, world));

            BlockPos blockpos = new BlockPos(chunkPos.m_45604_(), y, chunkPos.m_45605_());

            // The pool is looked up only when the supplier runs, e.g. startPool "witch_hut" gives
            // "better_witch_huts:witch_hut".
            JigsawConfiguration newConfig = new JigsawConfiguration(() -> registryContext
                    .m_175515_(Registry.f_122884_)
                    .m_7745_(new ResourceLocation("better_witch_huts:" + startPool)),
                    config.maxDepth());

            Pools.m_127189_(); // Ensure pool registry is ready
            JigsawPlacement.PieceFactory pieceFactory = PoolElementStructurePiece::new;

            // When the optional is empty, pieces are placed at the sampled y unchanged.
            if (config.projectStartToHeightmap().isPresent()) {
                Rotation blockRotation = Rotation.m_55956_(this.f_73564_);
                StructurePoolElement structurepoolelement = newConfig.m_67766_().get()
                        .m_69273_(this.f_73564_);
                // This piece is built only to measure its bounding box; it is never added to the
                // structure.
                BoundingBox boundingbox = pieceFactory
                        .m_68964_(structureManager,
                                structurepoolelement, blockpos,
                                structurepoolelement.m_69231_(),
                                blockRotation, structurepoolelement.m_6867_(structureManager, blockpos, blockRotation))
                        .m_73547_();
                // Integer midpoint of the box, e.g. bounds 10 and 21 give (10 + 21) / 2 = 15.
                int centerX = (boundingbox.m_162399_() + boundingbox.m_162395_()) / 2;
                int centerZ = (boundingbox.m_162401_() + boundingbox.m_162398_()) / 2;
                @SuppressWarnings("deprecation")
                var finalY = y + generator.m_156174_(centerX, centerZ, config.projectStartToHeightmap().get(), world);
                // Only Y changes. X and Z stay at the chunk coordinates set above.
                blockpos = blockpos.m_175288_(finalY);
            }

            // Uses blockpos, which holds either the sampled y or the projected height.
            JigsawPlacement.m_161612_(registryContext, newConfig, pieceFactory, generator, structureManager, blockpos,
                    this, this.f_73564_, false, false, world);
        }
    }
}
