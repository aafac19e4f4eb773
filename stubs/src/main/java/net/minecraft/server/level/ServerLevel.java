// Stand-in for Minecraft 1.17.1.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record ServerLevel(ResourceKey<Level> m_46472_, ServerChunkCache m_7726_) implements Level {
}
