// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import java.util.function.Function;

public record Codec<A>(Function<JsonElement, A> decode, Function<A, JsonElement> encode) {
	public static Codec<Integer> intRange(int min, int max) {
		return new Codec<>(json -> {
			int value = json.getAsInt();
			// An out-of-range value throws IllegalArgumentException in this stub, whereas the
			// library's intRange yields an error result.
			if (value < min || value > max) throw new IllegalArgumentException(value + " is outside " + min + ".." + max);
			return value;
		}, JsonPrimitive::new);
	}

	public RecordCodecBuilder<?, A> fieldOf(String name) {
		return new RecordCodecBuilder<>(json -> {
			if (!json.has(name)) throw new IllegalArgumentException("No key " + name);
			return decode.apply(json.get(name));
		}, (value, json) -> json.add(name, encode.apply(value)), null);
	}

	public RecordCodecBuilder<?, Optional<A>> optionalFieldOf(String name) {
		return new RecordCodecBuilder<>(json -> json.has(name) ? Optional.of(decode.apply(json.get(name))) : Optional.empty(),
				(value, json) -> value.ifPresent(v -> json.add(name, encode.apply(v))), null);
	}
}
