/*
 * Registers the stone geode block in a deferred block register for the primalprogression
 * namespace.
 */
package com.melberel.primalprogression.registry;

import com.melberel.primalprogression.block.StoneGeodeBlock;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Blocks. The geode has no loot table. */
public final class ModBlocks {
    private ModBlocks() {}

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("primalprogression");

    /**
     * Hardness and blast resistance are both 0.8; noOcclusion keeps neighbouring faces drawn, and
     * noLootTable makes breaking it yield nothing from a loot table.
     */
    public static final DeferredBlock<StoneGeodeBlock> STONE_GEODE = BLOCKS.registerBlock("stone_geode",
            StoneGeodeBlock::new,
            props -> props.mapColor(MapColor.STONE)
                    .strength(0.8F)
                    .sound(SoundType.STONE)
                    .noOcclusion()
                    .noLootTable());
}
