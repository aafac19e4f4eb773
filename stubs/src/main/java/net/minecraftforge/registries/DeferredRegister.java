// Stand-in for Forge 37.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fmllegacy.RegistryObject;

public record DeferredRegister<T extends StructureFeature<?>>(Map<ResourceLocation, T> registry, String modid,
		Map<ResourceLocation, Supplier<? extends T>> entries) {
	public static <T extends StructureFeature<?>> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modid) {
		return new DeferredRegister<>(registry, modid, new LinkedHashMap<>());
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		var id = new ResourceLocation(modid, name);
		// A repeated name silently replaces the earlier supplier here, while Forge's
		// DeferredRegister throws IllegalArgumentException on duplicates.
		entries.put(id, supplier);
		return new RegistryObject<>(() -> (I) registry.get(id));
	}

	public void register(IEventBus bus) {
		bus.register(this);
	}

	@SubscribeEvent
	public void addEntries(RegistryEvent.Register<?> event) {
		if (event.registry() == registry) entries.forEach((id, supplier) -> {
			T entry = supplier.get();
			entry.registryName = id;
			registry.put(id, entry);
		});
	}
}
