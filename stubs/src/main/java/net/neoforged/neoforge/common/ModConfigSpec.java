// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;

import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
    public boolean isLoaded() { return loaded; }
    public List<ConfigValue<?>> getValues() { return values; }

    /** Takes the file's values; one out of range or of the wrong type keeps its default, and a line says so. */
    public void acceptConfig(UnmodifiableConfig file) {
        for (ConfigValue<?> value : values) {
            Object raw = file == null ? null : file.get(value.path);
            // The file is left untouched, whereas NeoForge corrects bad entries and saves them
            // back.
            if (raw != null && !value.accept(raw)) {
                System.out.println("  " + String.join(".", value.path) + " = " + raw + " is out of range or of the wrong type");
            }
        }
        loaded = true;
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final double min;
        private final double max;
        private T value;

        ConfigValue(Builder builder, String name, T defaultValue, double min, double max) {
            path = new ArrayList<>(builder.section);
            path.add(name);
            this.defaultValue = value = defaultValue;
            this.min = min;
            this.max = max;
            builder.values.add(this);
        }

        public List<String> getPath() { return path; }
        public T getDefault() { return defaultValue; }
        /**
         * Returns the default even before any file is read, whereas NeoForge throws when a value
         * is read before its config loads.
         */
        @Override
        public T get() { return value; }
        public void set(T value) { this.value = value; }

        @SuppressWarnings("unchecked")
        boolean accept(Object raw) {
            Object parsed = raw instanceof Integer number && defaultValue instanceof Double ? (Object) number.doubleValue() : raw;
            boolean valid = defaultValue.getClass() == parsed.getClass()
                    && (!(parsed instanceof Number number) || number.doubleValue() >= min && number.doubleValue() <= max);
            if (valid) value = (T) parsed;
            return valid;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        BooleanValue(Builder builder, String name, boolean value) { super(builder, name, value, 0, 0); }
        @Override
        public boolean getAsBoolean() { return get(); }
    }

    public static class IntValue extends ConfigValue<Integer> implements IntSupplier {
        IntValue(Builder builder, String name, int value, int min, int max) { super(builder, name, value, min, max); }
        @Override
        public int getAsInt() { return get(); }
    }

    public static class DoubleValue extends ConfigValue<Double> implements DoubleSupplier {
        DoubleValue(Builder builder, String name, double value, double min, double max) { super(builder, name, value, min, max); }
        @Override
        public double getAsDouble() { return get(); }
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String name) { section.add(name); return this; }
        public Builder pop() { section.remove(section.size() - 1); return this; }
        /**
         * The text is dropped here, whereas NeoForge writes it above the value in the file.
         */
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String name, boolean value) { return new BooleanValue(this, name, value); }
        public IntValue defineInRange(String name, int value, int min, int max) { return new IntValue(this, name, value, min, max); }
        public DoubleValue defineInRange(String name, double value, double min, double max) {
            return new DoubleValue(this, name, value, min, max);
        }
        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
    }
}
