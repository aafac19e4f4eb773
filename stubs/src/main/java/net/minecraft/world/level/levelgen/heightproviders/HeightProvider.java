// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen.heightproviders;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.world.level.levelgen.*;

public interface HeightProvider {
	/**
	 * Reads only constant absolute heights, unlike the game's several provider kinds.
	 */
	Codec<HeightProvider> f_161970_ = new Codec<>(
			json -> ConstantHeight.m_161956_(VerticalAnchor.m_158922_(json.getAsJsonObject().get("absolute").getAsInt())),
			height -> {
				var json = new JsonObject();
				json.addProperty("absolute", ((ConstantHeight) height).anchor().y());
				return json;
			});

	int m_142233_(Random random, WorldGenerationContext context);
}
