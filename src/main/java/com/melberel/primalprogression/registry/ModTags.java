/*
 * Holds block and item tag keys in the primalprogression namespace. The keys only name tags; which
 * blocks or items belong to them comes from data pack tag files.
 */
package com.melberel.primalprogression.registry;

import com.melberel.primalprogression.PrimalProgression;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/** Mod tags. */
public final class ModTags {
    private ModTags() {}

    /**
     * BarkPeeling reads PEELABLE_LOGS, and a log in that tag is still skipped unless a matching
     * stripped_ block exists in the same namespace.
     */
    public static final class Blocks {
        public static final TagKey<Block> REQUIRES_AXE = tag("requires_axe");
        /** Logs that can be peeled into their stripped form. */
        public static final TagKey<Block> PEELABLE_LOGS = tag("peelable_logs");
        public static final TagKey<Block> GEODE_BASE_STONES = tag("geode_base_stones");
        public static final TagKey<Block> FIBER_PLANTS = tag("fiber_plants");
        public static final TagKey<Block> STICK_DROPPING_LEAVES = tag("stick_dropping_leaves");
        public static final TagKey<Block> FLINT_DROPPING_GRAVEL = tag("flint_dropping_gravel");
        public static final TagKey<Block> SLOW_TO_DIG_BY_HAND = tag("slow_to_dig_by_hand");
        public static final TagKey<Block> HURTS_TO_PUNCH = tag("hurts_to_punch");
        /** Blocks the flint and bark tools get no drops from. */
        public static final TagKey<Block> INCORRECT_FOR_PRIMITIVE_TOOL = tag("incorrect_for_primitive_tool");
        /** Blocks the pebble-tier tools get no drops from. */
        public static final TagKey<Block> INCORRECT_FOR_PEBBLE_TOOL = tag("incorrect_for_pebble_tool");

        /**
         * Both nested classes build their keys through the same PrimalProgression.id helper, so
         * each name here matches a tag file name one to one.
         */
        private static TagKey<Block> tag(String name) {
            return TagKey.create(Registries.BLOCK, PrimalProgression.id(name));
        }
    }

    /**
     * The three repair tags below feed the repair ingredient of the FLINT, BARK and PEBBLE tool
     * materials; if a tag is empty, nothing repairs that tool.
     */
    public static final class Items {
        public static final TagKey<Item> GEODE_HARVESTERS = tag("geode_harvesters");
        public static final TagKey<Item> KNIVES = tag("knives");
        public static final TagKey<Item> SHEARS = tag("shears");
        public static final TagKey<Item> RAW_MEATS = tag("raw_meats");
        /** What repairs the flint knife. */
        public static final TagKey<Item> FLINT_TOOL_MATERIALS = tag("flint_tool_materials");
        /** What repairs the bark tools. */
        public static final TagKey<Item> BARK_TOOL_MATERIALS = tag("bark_tool_materials");
        /** What repairs the pebble tools. */
        public static final TagKey<Item> PEBBLE_TOOL_MATERIALS = tag("pebble_tool_materials");

        /**
         * Item keys use the item registry, so an item tag and a block tag with the same name stay
         * separate.
         */
        private static TagKey<Item> tag(String name) {
            return TagKey.create(Registries.ITEM, PrimalProgression.id(name));
        }
    }
}
