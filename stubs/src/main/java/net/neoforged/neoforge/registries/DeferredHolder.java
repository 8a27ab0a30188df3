// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.*;

import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final Identifier id;
    private T value;

    protected DeferredHolder(Identifier id) { this.id = id; }

    @SuppressWarnings("unchecked")
    void bind(R value) { this.value = (T) value; }

    /**
     * Throws IllegalStateException when unbound; NeoForge throws NullPointerException.
     */
    @Override
    public T get() { if (value == null) throw new IllegalStateException(id + " is not registered yet"); return value; }
}
