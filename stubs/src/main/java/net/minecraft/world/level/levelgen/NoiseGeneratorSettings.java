// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen;

public record NoiseGeneratorSettings(StructureSettings m_64457_) {
}
