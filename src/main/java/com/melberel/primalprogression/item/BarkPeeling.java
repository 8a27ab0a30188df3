package com.melberel.primalprogression.item;

import com.melberel.primalprogression.registry.ModTags;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

/** Shared lookup for peelable log -> stripped log. */
public final class BarkPeeling {

    private BarkPeeling() {}

    /** The peeled form of {@code state}, carrying over shared properties, or null if not peelable. */
    public static @Nullable BlockState peeledState(BlockState state) {
        // Opt-in by tag.
        if (!state.is(ModTags.Blocks.PEELABLE_LOGS)) return null;

        // Derives the stripped id in the same namespace, so "minecraft:oak_log" looks up
        // "minecraft:stripped_oak_log".
        Identifier id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        // Already stripped -> nothing further to peel.
        if (id.getPath().startsWith("stripped_")) return null;

        Block stripped = BuiltInRegistries.BLOCK.getValue(
                Identifier.fromNamespaceAndPath(id.getNamespace(), "stripped_" + id.getPath()));
        // A missing id can come back as air rather than null, so both mean "not peelable".
        if (stripped == null || stripped.defaultBlockState().isAir()) return null;

        // Carry over axis/waterlog/etc.
        return stripped.withPropertiesOf(state);
    }
}
