// Stand-in for Forge 37.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGH, NORMAL
}
