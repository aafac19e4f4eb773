// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

public class Heightmap {
	public enum Types {
		/**
		 * Just one value here; the game's enum has several heightmap types.
		 */
		WORLD_SURFACE_WG;

		public static final Codec<Types> f_64274_ = new Codec<>(json -> valueOf(json.getAsString()), type -> new JsonPrimitive(type.name()));
	}
}
