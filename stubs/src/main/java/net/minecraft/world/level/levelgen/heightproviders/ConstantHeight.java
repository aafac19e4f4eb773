// Stand-in for Minecraft 1.17.1.
package net.minecraft.world.level.levelgen.heightproviders;

import java.util.Random;
import net.minecraft.world.level.levelgen.*;

public record ConstantHeight(VerticalAnchor anchor) implements HeightProvider {
	public static ConstantHeight m_161956_(VerticalAnchor anchor) {
		return new ConstantHeight(anchor);
	}

	/**
	 * Ignores the context, whereas Minecraft resolves the anchor against it.
	 */
	public int m_142233_(Random random, WorldGenerationContext context) {
		return anchor.y();
	}
}
