/*
 * Registers the stone geode feature's codec as a feature type, which world generation data refers
 * to by id.
 */
package com.melberel.primalprogression.registry;

import com.mojang.serialization.MapCodec;
import com.melberel.primalprogression.worldgen.StoneGeodeFeature;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Feature types. */
public final class ModFeatures {
    private ModFeatures() {}

    public static final DeferredRegister<MapCodec<? extends Feature>> FEATURE_TYPES =
            DeferredRegister.create(Registries.FEATURE_TYPE, "primalprogression");

    /**
     * Its id is primalprogression:stone_geodes, and the supplier hands back the single static
     * codec owned by StoneGeodeFeature.
     */
    public static final DeferredHolder<MapCodec<? extends Feature>, MapCodec<StoneGeodeFeature>> STONE_GEODES =
            FEATURE_TYPES.register("stone_geodes", () -> StoneGeodeFeature.CODEC);
}
