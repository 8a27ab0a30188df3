/*
 * Hooks the mod into loading: the constructor attaches the block, item, creative-tab and
 * feature-type registers to the mod event bus, so their entries register when the bus fires its
 * registry events, and it registers the common config with the container. id builds identifiers in
 * the mod's namespace.
 */
package com.melberel.primalprogression;

import com.melberel.primalprogression.registry.ModBlocks;
import com.melberel.primalprogression.registry.ModCreativeTabs;
import com.melberel.primalprogression.registry.ModFeatures;
import com.melberel.primalprogression.registry.ModItems;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

/** The mod's entry point. */
@Mod("primalprogression")
public class PrimalProgression {
    public PrimalProgression(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        ModFeatures.FEATURE_TYPES.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /** An id in the mod's namespace. */
    public static Identifier id(String path) {
        // For example, id("pebble") gives primalprogression:pebble.
        return Identifier.fromNamespaceAndPath("primalprogression", path);
    }
}
