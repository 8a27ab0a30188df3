// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;

import java.util.function.*;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;

    private RecordCodecBuilder(MapCodec<F> field) { this.field = field; }

    /**
     * The getter is dropped, so these codecs can only decode; DataFixerUpper keeps it for
     * encoding.
     */
    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> field) { return new RecordCodecBuilder<>(field); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    public static final class Instance<O> {
        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c,
                RecordCodecBuilder<O, D> d) { return new P4<>(a, b, c, d); }
    }

    public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
        public MapCodec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> constructor) {
            return input -> constructor.apply(a.field.decode(input), b.field.decode(input), c.field.decode(input), d.field.decode(input));
        }
    }

    public interface Function4<A, B, C, D, R> {
        R apply(A a, B b, C c, D d);
    }
}
