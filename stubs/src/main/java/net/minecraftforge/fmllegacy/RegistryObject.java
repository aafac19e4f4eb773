// Stand-in for Forge 37.
package net.minecraftforge.fmllegacy;

import java.util.Objects;
import java.util.function.Supplier;

public record RegistryObject<T>(Supplier<T> lookup) {
	public T get() {
		return Objects.requireNonNull(lookup.get(), "Registry Object not present");
	}
}
