// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;

public interface Codec<A> {
    Codec<Integer> INT = JsonElement::getAsInt;

    /**
     * This decodes Gson directly and throws on bad input; DataFixerUpper returns errors in a
     * DataResult.
     */
    A decode(JsonElement input);

    static Codec<Integer> intRange(int min, int max) {
        return input -> {
            int value = INT.decode(input);
            if (value < min || value > max) throw new IllegalArgumentException(value + " is not in [" + min + ", " + max + "]");
            return value;
        };
    }

    default MapCodec<A> fieldOf(String name) { return input -> decodeField(name, input.get(name)); }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return input -> input.has(name) ? decodeField(name, input.get(name)) : defaultValue;
    }

    private A decodeField(String name, JsonElement input) {
        try {
            return decode(input);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(name + ": " + e, e);
        }
    }
}
