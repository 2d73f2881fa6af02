// DataFixerUpper replacement.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface MapCodec<T> {
	T decode(JsonObject json);

	static <T> MapCodec<T> unit(T value) { return json -> value; }

	/**
	 * The getter is ignored here, so this stub cannot encode a record.
	 */
	default <O> RecordCodecBuilder<O, T> forGetter(Function<O, T> getter) { return new RecordCodecBuilder<>(this); }
}
