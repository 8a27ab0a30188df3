// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.*;

public final class StateDefinition {
    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        /**
         * Duplicates are kept, where Minecraft's builder rejects a repeated property name.
         */
        public Builder<O, S> add(Property<?>... properties) {
            Collections.addAll(this.properties, properties);
            return this;
        }
    }
}
