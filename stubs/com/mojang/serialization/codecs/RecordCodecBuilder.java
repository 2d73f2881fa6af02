// DataFixerUpper replacement.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> field;

	public RecordCodecBuilder(MapCodec<F> field) { this.field = field; }

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

	public static final class Instance<O> {
		/**
		 * This stub has only one-field groups, while DataFixerUpper groups up to sixteen fields.
		 */
		public <F1> Group1<O, F1> group(RecordCodecBuilder<O, F1> field1) { return new Group1<>(field1); }
	}

	public record Group1<O, F1>(RecordCodecBuilder<O, F1> field1) {
		public MapCodec<O> apply(Instance<O> instance, Function<F1, O> factory) {
			return json -> factory.apply(field1.field.decode(json));
		}
	}
}
