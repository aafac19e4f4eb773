/*
 * Registers the mod's structures with Forge and wires each one into world generation at three
 * points. Each call to register creates a deferred registry entry and records it in
 * STRUCTURE_REGISTRATIONS, which every later handler walks. During common setup each structure is
 * added to several static structure maps and lists, to every entry of BuiltinRegistries.f_123866_,
 * and its configured feature is registered under the structure's id. When a biome loads, the
 * configured feature is added to biomes the structure lists, and when a server level loads, that
 * level's structure spacing map is rebuilt to keep or drop each structure by dimension.
 */
package tn.nightbeam.betterwitchhuts.init;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import tn.nightbeam.betterwitchhuts.world.structures.BetterWitchHutsModStructureBase;
import tn.nightbeam.betterwitchhuts.world.structures.WitchHutStructure;

@Mod.EventBusSubscriber
public class BetterWitchHutsModStructures {
	/**
	 * Wraps the registry handle so the handlers below can iterate every structure without knowing
	 * the concrete subclasses.
	 */
	private static record StructureRegistration(RegistryObject<BetterWitchHutsModStructureBase> structure) {
	}

	public static final DeferredRegister<StructureFeature<?>> REGISTRY = DeferredRegister
			.create(ForgeRegistries.STRUCTURE_FEATURES, "better_witch_huts");
	/**
	 * Must stay declared above WITCH_HUT: static fields initialise in textual order, and register
	 * adds to this list, so declaring it later would leave it null when register runs.
	 */
	private static final List<StructureRegistration> STRUCTURE_REGISTRATIONS = new ArrayList<>();
	public static final RegistryObject<BetterWitchHutsModStructureBase> WITCH_HUT = register("witch_hut",
			WitchHutStructure::new);

	private static RegistryObject<BetterWitchHutsModStructureBase> register(String registryname,
			Supplier<BetterWitchHutsModStructureBase> structure) {
		// The supplier is not called here; the RegistryObject only resolves once Forge fills the
		// registry.
		StructureRegistration structureRegistration = new StructureRegistration(REGISTRY.register(registryname, structure));
		STRUCTURE_REGISTRATIONS.add(structureRegistration);
		return structureRegistration.structure();
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class InitClass {
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// enqueueWork runs the task on the main thread after parallel setup, so the static
			// maps below are replaced without other setup work racing on them.
			event.enqueueWork(() -> {
				for (StructureRegistration registration : STRUCTURE_REGISTRATIONS) {
					BetterWitchHutsModStructureBase structure = registration.structure().get();
					StructureFeatureConfiguration configuration = structure.getStructureFeatureConfiguration();
					String id = structure.getRegistryName().toString();
					StructureFeature.f_67012_.put(id, structure);
					// The list is immutable, so it is rebuilt as a copy plus this structure; the
					// base class returns false, so only overriding structures are added.
					if(structure.isSurroundedByLand()) StructureFeature.f_67031_ = ImmutableList.<StructureFeature<?>>builder().addAll(StructureFeature.f_67031_).add(structure).build();
					// ImmutableMap.Builder rejects null values and throws on a duplicate key, so
					// each structure must supply a non-null configuration and be added only once.
					StructureSettings.f_64580_ = ImmutableMap.<StructureFeature<?>, StructureFeatureConfiguration>builder()
							.putAll(StructureSettings.f_64580_).put(structure, configuration).build();
					BuiltinRegistries.f_123866_.m_6579_().forEach(settings -> {
						Map<StructureFeature<?>, StructureFeatureConfiguration> structureMap = settings.getValue()
								.m_64457_().m_64590_();
						// Immutable maps would throw on put, so they are copied into a HashMap and
						// the copy is assigned back; mutable maps are updated in place.
						if (structureMap instanceof ImmutableMap) {
							Map<StructureFeature<?>, StructureFeatureConfiguration> tempMap = new HashMap<>(structureMap);
							tempMap.put(structure, configuration);
							settings.getValue().m_64457_().f_64582_ = tempMap;
						} else {
							structureMap.put(structure, configuration);
						}
					});
					// The configured feature is registered under the same id as the structure.
					Registry.m_122961_(BuiltinRegistries.f_123862_, id, structure.configuredFeature());
				}
			});
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		for (StructureRegistration registration : STRUCTURE_REGISTRATIONS) {
			BetterWitchHutsModStructureBase structure = registration.structure().get();
			// A null biome set means every biome; otherwise the biome's name must be in the set,
			// e.g. "swamp".
			if (structure.getBiomes() == null || structure.getBiomes().contains(event.getName())) {
				event.getGeneration().getStructures().add(() -> structure.configuredFeature());
			}
		}
	}

	@SubscribeEvent
	public static void addDimensionalSpacing(final WorldEvent.Load event) {
		if (event.getWorld() instanceof ServerLevel serverWorld) {
			// Flat levels in the Level.f_46428_ dimension are left with their existing spacing
			// map.
			if (serverWorld.m_7726_().m_8481_() instanceof FlatLevelSource
					&& serverWorld.m_46472_().equals(Level.f_46428_))
				return;
			// Copied into a HashMap so entries can be added or removed whatever kind of map the
			// level holds.
			Map<StructureFeature<?>, StructureFeatureConfiguration> tempMap = new HashMap<>(
					serverWorld.m_7726_().f_8328_.m_62205_().m_64590_());
			for (StructureRegistration registration : STRUCTURE_REGISTRATIONS) {
				BetterWitchHutsModStructureBase structure = registration.structure().get();
				if (structure.getDimensions() == null || structure.getDimensions().contains(serverWorld.m_46472_())) {
					// putIfAbsent keeps any configuration the level already has, and otherwise
					// takes the one stored in StructureSettings.f_64580_ during setup.
					tempMap.putIfAbsent(structure, StructureSettings.f_64580_.get(structure));
				} else {
					tempMap.remove(structure);
				}
			}
			// The edited copy replaces the level's map, which makes the removals above take
			// effect.
			serverWorld.m_7726_().f_8328_.m_62205_().f_64582_ = tempMap;
		}
	}
}
