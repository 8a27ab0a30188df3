// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        boolean canOcclude = true;
        boolean requiresCorrectToolForDrops;

        public static Properties of() { return new Properties(); }
        /**
         * These four setters ignore their settings; only occlusion and the tool rule are stored.
         */
        public Properties mapColor(MapColor color) { return this; }
        public Properties strength(float strength) { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties noLootTable() { return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
    }
}
