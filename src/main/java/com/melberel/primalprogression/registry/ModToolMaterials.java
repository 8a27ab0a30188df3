package com.melberel.primalprogression.registry;

import net.minecraft.world.item.ToolMaterial;

/** Custom tool tiers. */
public final class ModToolMaterials {
    private ModToolMaterials() {}

    /**
     * Durability runs BARK 32, FLINT 48, PEBBLE 96, so pebble tools last three times longer than
     * bark.
     */
    public static final ToolMaterial FLINT = new ToolMaterial(
            ModTags.Blocks.INCORRECT_FOR_PRIMITIVE_TOOL, // no drops from these
            48,       // uses
            1.5F,     // speed
            0.5F,     // attack damage bonus
            5,        // enchantability
            ModTags.Items.FLINT_TOOL_MATERIALS);

    /**
     * Bark mines faster than flint (2.0 vs 1.5) but adds no damage.
     */
    public static final ToolMaterial BARK = new ToolMaterial(
            ModTags.Blocks.INCORRECT_FOR_PRIMITIVE_TOOL, // no drops from these
            32,       // uses
            2.0F,     // speed
            0.0F,     // attack damage bonus
            5,        // enchantability
            ModTags.Items.BARK_TOOL_MATERIALS);

    /**
     * This has its own incorrect-for tag, so moving to pebble unlocks drops from blocks listed
     * only in the primitive tag.
     */
    public static final ToolMaterial PEBBLE = new ToolMaterial(
            ModTags.Blocks.INCORRECT_FOR_PEBBLE_TOOL, // no drops from these
            96,       // uses
            3.0F,     // speed
            0.5F,     // attack damage bonus
            10,       // enchantability
            ModTags.Items.PEBBLE_TOOL_MATERIALS);
}
