// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.List;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(Function<JsonObject, F> decoder, BiConsumer<F, JsonObject> encoder, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		var record = builder.apply(new Instance<>());
		return new Codec<>(json -> record.decoder.apply(json.getAsJsonObject()), value -> {
			var json = new JsonObject();
			record.encoder.accept(value, json);
			return json;
		});
	}

	public <P> RecordCodecBuilder<P, F> forGetter(Function<P, F> getter) {
		return new RecordCodecBuilder<>(decoder, encoder, getter);
	}

	private void write(O value, JsonObject json) {
		encoder.accept(getter.apply(value), json);
	}

	public interface Function4<T1, T2, T3, T4, R> {
		R apply(T1 t1, T2 t2, T3 t3, T4 t4);
	}

	public static class Instance<O> {
		/**
		 * Only a four-field group exists here; the library's RecordCodecBuilder accepts groups of
		 * up to sixteen fields.
		 */
		public <T1, T2, T3, T4> BiFunction<Instance<O>, Function4<T1, T2, T3, T4, O>, RecordCodecBuilder<O, O>> group(RecordCodecBuilder<O, T1> t1,
				RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
			return (instance, function) -> new RecordCodecBuilder<>(json -> function.apply(t1.decoder.apply(json), t2.decoder.apply(json),
					t3.decoder.apply(json), t4.decoder.apply(json)), (value, json) -> List.of(t1, t2, t3, t4).forEach(t -> t.write(value, json)), null);
		}
	}
}
