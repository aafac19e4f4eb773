// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level;

import net.minecraft.resources.*;

public interface Level extends LevelHeightAccessor {
	ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("overworld"));
}
