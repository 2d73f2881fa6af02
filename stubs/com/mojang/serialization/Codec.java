// DataFixerUpper replacement.
package com.mojang.serialization;

import com.google.gson.*;

public interface Codec<T> {
	Codec<Boolean> BOOL = JsonElement::getAsBoolean;

	/**
	 * Decoding here returns the value directly, whereas DataFixerUpper wraps it in a DataResult.
	 */
	T decode(JsonElement json);

	default MapCodec<T> optionalFieldOf(String name, T defaultValue) {
		return (JsonObject json) -> json.has(name) ? decode(json.get(name)) : defaultValue;
	}
}
