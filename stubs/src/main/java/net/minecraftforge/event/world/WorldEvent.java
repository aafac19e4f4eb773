// Stand-in for Forge 37.
package net.minecraftforge.event.world;

import net.minecraft.world.level.Level;

public class WorldEvent {
	public record Load(Level getWorld) {
	}
}
