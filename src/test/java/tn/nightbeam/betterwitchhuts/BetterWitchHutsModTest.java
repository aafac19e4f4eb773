/*
 * JUnit checks that run after a single boot loads the mod for the whole class. They cover the
 * hut's registration and default spacing, the biomes that receive it, how world loading fills a
 * generator's spacing table, where the one generated piece lands, and the configuration codec's
 * round trip and rejections.
 */
package tn.nightbeam.betterwitchhuts;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonParser;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.StandInServer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import org.junit.jupiter.api.*;
import tn.nightbeam.betterwitchhuts.init.BetterWitchHutsModStructures;
import tn.nightbeam.betterwitchhuts.world.structures.*;
import tn.nightbeam.betterwitchhuts.world.structures.configurations.StructureConfiguration;

class BetterWitchHutsModTest {
	static final StructureFeatureConfiguration SPACING = new StructureFeatureConfiguration(150, 100, 198386209);
	static final ResourceLocation HUT = new ResourceLocation("better_witch_huts:witch_hut");
	static BetterWitchHutsModStructureBase hut;

	@BeforeAll
	static void boot() throws Exception {
		StandInServer.boot();
		hut = BetterWitchHutsModStructures.WITCH_HUT.get();
	}

	static StructureFeatureConfiguration spacing(ChunkGenerator generator) {
		// Posts the world-load event for a fresh level on the given generator, then reads that
		// generator's hut entry; null means none was added.
		return StandInServer.level(generator).m_7726_().f_8328_.m_62205_().m_64590_().get(hut);
	}

	static StructureConfiguration decode(String json) {
		return StructureConfiguration.CODEC.decode().apply(JsonParser.parseString(json));
	}

	@Test
	void loadAndSetup() {
		assertInstanceOf(WitchHutStructure.class, hut);
		assertEquals(HUT, hut.getRegistryName());
		assertSame(hut, StructureFeature.f_67012_.get(HUT.toString()));
		assertSame(hut, BuiltinRegistries.f_123862_.m_7745_(HUT).feature());
		assertEquals(SPACING, StructureSettings.f_64580_.get(hut));
		// boot stores an overworld settings with an ImmutableMap and a nether one with a HashMap,
		// so both kinds of table must end up holding SPACING.
		BuiltinRegistries.f_123866_.m_6579_().forEach(settings -> assertEquals(SPACING, settings.getValue().m_64457_().m_64590_().get(hut)));
		assertFalse(StructureFeature.f_67031_.contains(hut));
	}

	@Test
	void biomeLoading() {
		for (String biome : List.of("swamp", "dark_forest", "dark_forest_hills")) {
			var structures = StandInServer.structures(biome);
			var config = (StructureConfiguration) structures.get(0).get().config();
			assertEquals(List.of(1, hut, 1, 64), List.of(structures.size(), structures.get(0).get().feature(), config.maxDepth(), config.maxDistanceFromCenter()));
		}
		assertTrue(StandInServer.structures("plains").isEmpty());
	}

	@Test
	void worldLoad() {
		// ImmutableMap.of() cannot be put into, so this holds only if world loading gives the
		// generator a new table containing SPACING.
		assertEquals(SPACING, spacing(new ChunkGenerator(new StructureSettings(ImmutableMap.of()))));
		var own = new StructureFeatureConfiguration(10, 5, 1);
		// An entry already present must stay as it is, and a flat generator must get none.
		assertEquals(own, spacing(new ChunkGenerator(new StructureSettings(ImmutableMap.of(hut, own)))));
		assertNull(spacing(new FlatLevelSource(new StructureSettings(ImmutableMap.of()))));
	}

	@Test
	void generation() {
		var level = StandInServer.level(new ChunkGenerator(new StructureSettings(ImmutableMap.of())));
		var pieces = StandInServer.generate(hut.configuredFeature(), level, new ChunkPos(3, -2), new BlockPos(7, 6, 7));
		var box = pieces.get(0).m_73547_();
		// Chunk (3, -2) starts at block x 48 and z -32, the box's minimum corner; the expected y
		// is the surface at (51, -29), here 64 + floorMod(7*51 + 3*-29, 16) = 64 + floorMod(270,
		// 16) = 78.
		assertEquals(List.of(1, HUT, 48, -32, level.m_7726_().f_8328_.m_156174_(51, -29, Heightmap.Types.WORLD_SURFACE_WG, level)),
				List.of(pieces.size(), pieces.get(0).element().location(), box.m_162395_(), box.m_162398_(), box.m_162396_()));
	}

	@Test
	void codec() {
		// Gson parses leniently, so unquoted keys are accepted; JsonObject equality ignores key
		// order.
		var json = "{size:3,start_height:{absolute:5},project_start_to_heightmap:WORLD_SURFACE_WG,max_distance_from_center:100}";
		assertEquals(JsonParser.parseString(json), StructureConfiguration.CODEC.encode().apply(decode(json)));
		// Size 8 and a zero max_distance_from_center must both fail with IllegalArgumentException;
		// ':100' occurs only in that field.
		assertThrows(IllegalArgumentException.class, () -> decode(json.replace("size:3", "size:8")));
		assertThrows(IllegalArgumentException.class, () -> decode(json.replace(":100", ":0")));
		assertEquals(Optional.empty(), decode(json.replace("project_start_to_heightmap:WORLD_SURFACE_WG,", "")).projectStartToHeightmap());
	}
}
