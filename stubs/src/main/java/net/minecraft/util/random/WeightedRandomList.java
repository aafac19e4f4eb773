// Stand-in for Minecraft 1.17.1.
package net.minecraft.util.random;

public class WeightedRandomList<E> {
}
