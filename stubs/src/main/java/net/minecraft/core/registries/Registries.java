// Stand-in for Minecraft.
package net.minecraft.core.registries;

import com.mojang.serialization.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.*;

public final class Registries {
    public static final ResourceKey<Registry<Block>> BLOCK = key("block");
    public static final ResourceKey<Registry<Item>> ITEM = key("item");
    public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");
    public static final ResourceKey<Registry<MapCodec<? extends Feature>>> FEATURE_TYPE = key("worldgen/feature");

    private static <T> ResourceKey<Registry<T>> key(String path) { return ResourceKey.createRegistryKey(Identifier.parse(path)); }
}
