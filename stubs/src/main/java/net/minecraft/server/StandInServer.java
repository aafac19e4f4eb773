// Stand-in for the game's server: loads the mod as Forge does, posts its events, generates a chunk.
package net.minecraft.server;

import com.google.common.collect.ImmutableMap;
import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import net.minecraft.core.*;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class StandInServer {
	private static final Pattern POOL = Pattern.compile("data/([^/]+)/worldgen/template_pool/(.+)\\.json");
	public static RegistryAccess registries;

	public static void main(String[] args) throws Exception {
		boot();
		System.out.println("registered " + ForgeRegistries.STRUCTURE_FEATURES.values());
		for (String biome : List.of("swamp", "dark_forest", "dark_forest_hills", "plains"))
			System.out.println(biome + " gets " + structures(biome).stream().map(s -> s.get().feature()).toList());
		var overworld = level(new ChunkGenerator(new StructureSettings(ImmutableMap.of())));
		for (ServerLevel level : List.of(overworld, level(new FlatLevelSource(new StructureSettings(ImmutableMap.of())))))
			System.out.println("overworld with " + level.m_7726_().f_8328_.getClass().getSimpleName() + ", spacings " + level.m_7726_().f_8328_.m_62205_().m_64590_());
		var size = new BlockPos(Integer.parseInt(args[3]), Integer.parseInt(args[4]), Integer.parseInt(args[5]));
		var chunk = new ChunkPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		var generator = overworld.m_7726_().f_8328_;
		for (var structure : structures(args[0])) {
			if (!generator.m_62205_().m_64590_().containsKey(structure.get().feature())) continue;
			for (var piece : generate(structure.get(), overworld, chunk, size)) {
				var box = piece.m_73547_();
				System.out.println("piece " + piece.element().location() + " " + piece.rotation() + " " + box + ", surface at its centre " + generator
						.m_156174_((box.m_162395_() + box.m_162399_()) / 2, (box.m_162398_() + box.m_162401_()) / 2, Heightmap.Types.WORLD_SURFACE_WG, overworld));
			}
			System.out.println("configuration " + ((Codec) structure.get().feature().codec).encode().apply(structure.get().config()));
		}
	}

	public static List<Supplier<ConfiguredStructureFeature<?, ?>>> structures(String biome) {
		// The structure list starts empty here, whereas Forge fills the event with the biome's
		// existing structures.
		return MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(biome), new BiomeLoadingEvent.Generation(new ArrayList<>()))).getGeneration().getStructures();
	}

	public static void boot() throws Exception {
		var loader = StandInServer.class.getClassLoader();
		var root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		var modBus = FMLJavaModLoadingContext.get().getModEventBus();
		var pools = new Registry<StructureTemplatePool>();
		Class<?> modClass = null;
		for (var file : Files.walk(root).toList()) {
			var name = root.relativize(file).toString();
			var pool = POOL.matcher(name);
			if (pool.matches()) {
				var elements = new ArrayList<StructurePoolElement>();
				// Only each element's weight and location are read, so fields such as processors
				// and projection are ignored, unlike the game's pool codec.
				for (JsonElement json : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("elements")) {
					var entry = json.getAsJsonObject();
					elements.addAll(Collections.nCopies(entry.get("weight").getAsInt(),
							new StructurePoolElement(new ResourceLocation(entry.getAsJsonObject("element").get("location").getAsString()))));
				}
				Registry.m_122961_(pools, pool.group(1) + ":" + pool.group(2), new StructureTemplatePool(elements));
			} else if (name.endsWith(".class")) {
				var type = Class.forName(name.replace(".class", "").replace('/', '.'), false, loader);
				var subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				if (type.isAnnotationPresent(Mod.class)) modClass = type;
			}
		}
		Registry.m_122961_(BuiltinRegistries.f_123866_, "overworld", new NoiseGeneratorSettings(new StructureSettings(ImmutableMap.of())));
		Registry.m_122961_(BuiltinRegistries.f_123866_, "nether", new NoiseGeneratorSettings(new StructureSettings(new HashMap<>())));
		modClass.getDeclaredConstructor().newInstance();
		// Only the structure feature registry event is posted; Forge fires one for every registry.
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.STRUCTURE_FEATURES));
		modBus.post(new FMLCommonSetupEvent(new ArrayList<>())).work().forEach(Runnable::run);
		registries = new RegistryAccess(Map.of(Registry.f_122884_, pools));
	}

	public static ServerLevel level(ChunkGenerator generator) {
		var level = new ServerLevel(Level.f_46428_, new ServerChunkCache(generator));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(level));
		return level;
	}

	public static <C extends FeatureConfiguration> List<PoolElementStructurePiece> generate(ConfiguredStructureFeature<C, ?> structure,
			ServerLevel level, ChunkPos chunk, BlockPos size) {
		var start = structure.feature().m_6258_().create(structure.feature(), chunk, 0, ((long) chunk.x() << 32) ^ chunk.z());
		// Every template gets the same given size here, where the game reads each template's size
		// from its structure file.
		start.m_142743_(registries, level.m_7726_().f_8328_, new StructureManager(template -> size), chunk, new Biome(), structure.config(), level);
		return start.pieces;
	}
}
