/*
 * Entry class for mod id better_witch_huts; constructing it hooks the structure register onto the
 * mod event bus.
 */
package tn.nightbeam.betterwitchhuts;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import tn.nightbeam.betterwitchhuts.init.BetterWitchHutsModStructures;

@Mod("better_witch_huts")
public class BetterWitchHutsMod {
	public BetterWitchHutsMod() {
		BetterWitchHutsModStructures.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
