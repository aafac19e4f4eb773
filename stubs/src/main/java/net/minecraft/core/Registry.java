// Stand-in for Minecraft 1.17.1.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

public class Registry<T> {
	public static final ResourceKey<Registry<StructureTemplatePool>> f_122884_ = new ResourceKey<>(new ResourceLocation("worldgen/template_pool"));
	private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

	/**
	 * Returns nothing, unlike Minecraft's, which returns the value it registered.
	 */
	public static <T> void m_122961_(Registry<T> registry, String id, T value) {
		registry.entries.put(new ResourceKey<>(new ResourceLocation(id)), value);
	}

	public T m_7745_(ResourceLocation id) {
		return entries.get(new ResourceKey<>(id));
	}

	public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
		return entries.entrySet();
	}
}
