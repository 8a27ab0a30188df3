/*
 * Builds one ModConfigSpec in a static initializer, grouping the values under the trees, stone and
 * survival sections, each with a default and, for numbers, an allowed range. The get overloads
 * return the live value once SPEC reports it is loaded and the declared default before that, so
 * event handlers can read settings at any time. All values are defined on the shared builder
 * between paired push and pop calls, and SPEC is built only after the last definition.
 */
package com.melberel.primalprogression;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Gameplay tunables. Every read falls back to the declared default until the
 * config has actually been loaded.
 */
public final class Config {

    /**
     * Used only while the static block runs; each define call registers a value on it, and build
     * turns what was collected into SPEC.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // -- Trees & tools ------------------------------------------------------

    public static final ModConfigSpec.BooleanValue LOGS_REQUIRE_AXE;
    /**
     * Multiplies the event's break speed, so with the default 0.5 a speed of 4.0 becomes 2.0; the
     * range keeps it between 0 and 1, so it can only slow breaking.
     */
    public static final ModConfigSpec.DoubleValue LOG_BREAK_SPEED_WITHOUT_AXE;
    /**
     * Kept between 1 and 8 by the range given at its definition.
     */
    public static final ModConfigSpec.IntValue BARK_PER_LOG;
    /**
     * A probability from 0 to 1, compared against a random double drawn from 0 up to but not
     * including 1.
     */
    public static final ModConfigSpec.DoubleValue EXTRA_BARK_CHANCE;
    public static final ModConfigSpec.DoubleValue STICK_FROM_LEAVES_CHANCE;

    // -- Stone & flint ------------------------------------------------------

    public static final ModConfigSpec.DoubleValue EXTRA_FLINT_FROM_GRAVEL_CHANCE;
    /**
     * Rolled only when a geode yields anything at all, and picks between one and two pebbles.
     */
    public static final ModConfigSpec.DoubleValue SECOND_PEBBLE_CHANCE;
    /**
     * Rolled separately from the pebble roll, so a single break can yield both two pebbles and
     * flint.
     */
    public static final ModConfigSpec.DoubleValue FLINT_FROM_GEODE_CHANCE;

    // -- Survival -----------------------------------------------------------

    public static final ModConfigSpec.DoubleValue FIBER_BY_HAND_CHANCE;
    public static final ModConfigSpec.DoubleValue HAND_DIG_SPEED;
    public static final ModConfigSpec.DoubleValue PUNCH_HURT_CHANCE;
    public static final ModConfigSpec.DoubleValue RAW_MEAT_POISON_CHANCE;
    public static final ModConfigSpec.DoubleValue FIRE_DRILL_SUCCESS_CHANCE;
    public static final ModConfigSpec.BooleanValue SHOW_HINTS;

    /**
     * Assigned at the end of the static block; the get methods check whether it is loaded before
     * they read any value.
     */
    public static final ModConfigSpec SPEC;

    private Config() {
    }

    /**
     * Reads {@code value}, falling back to its declared default if the config has not been loaded.
     */
    public static boolean get(ModConfigSpec.BooleanValue value) {
        // Before loading, the default is returned: for LOGS_REQUIRE_AXE that is true.
        return SPEC.isLoaded() ? value.getAsBoolean() : value.getDefault();
    }

    public static double get(ModConfigSpec.DoubleValue value) {
        // Before loading this returns the declared default, such as 0.5 for HAND_DIG_SPEED.
        return SPEC.isLoaded() ? value.getAsDouble() : value.getDefault();
    }

    public static int get(ModConfigSpec.IntValue value) {
        // Before loading, BARK_PER_LOG reads as 1.
        return SPEC.isLoaded() ? value.getAsInt() : value.getDefault();
    }

    static {
        // Each push opens a section, so this value's path becomes trees.logsRequireAxe; every push
        // has a matching pop before the next section starts.
        BUILDER.push("trees");
        LOGS_REQUIRE_AXE = BUILDER
            .comment("If true, logs drop nothing unless broken with an axe " +
                "(the pebble axe is the first one you can make).")
            .define("logsRequireAxe", true);
        LOG_BREAK_SPEED_WITHOUT_AXE = BUILDER
            .comment("Break-speed multiplier for logs when not holding an axe. Lower is slower.")
            .defineInRange("logBreakSpeedWithoutAxe", 0.5d, 0d, 1d);
        BARK_PER_LOG = BUILDER
            .comment("Bark dropped when peeling a log with a flint knife.")
            .defineInRange("barkPerLog", 1, 1, 8);
        EXTRA_BARK_CHANCE = BUILDER
            .comment("Chance of one extra piece of bark when peeling a log.")
            .defineInRange("extraBarkChance", 0.35d, 0d, 1d);
        STICK_FROM_LEAVES_CHANCE = BUILDER
            .comment("Chance for leaves broken by a player (without shears) to drop an extra stick.")
            .defineInRange("stickFromLeavesChance", 0.3d, 0d, 1d);
        BUILDER.pop();

        BUILDER.push("stone");
        EXTRA_FLINT_FROM_GRAVEL_CHANCE = BUILDER
            .comment("Additional chance (on top of vanilla) for gravel to drop flint.")
            .defineInRange("extraFlintFromGravelChance", 0.15d, 0d, 1d);
        SECOND_PEBBLE_CHANCE = BUILDER
            .comment("Chance for a stone geode to drop a second pebble.")
            .defineInRange("secondPebbleChance", 0.5d, 0d, 1d);
        FLINT_FROM_GEODE_CHANCE = BUILDER
            .comment("Chance for a stone geode to also drop a piece of flint.")
            .defineInRange("flintFromGeodeChance", 0.1d, 0d, 1d);
        BUILDER.pop();

        BUILDER.push("survival");
        FIBER_BY_HAND_CHANCE = BUILDER
            .comment("Chance for grass and ferns broken by hand to drop plant fibre. " +
                "A flint knife always gets some.")
            .defineInRange("fiberByHandChance", 0.2d, 0d, 1d);
        HAND_DIG_SPEED = BUILDER
            .comment("Break-speed multiplier for dirt, sand, gravel and other shovel blocks when dug without a shovel.")
            .defineInRange("handDigSpeed", 0.5d, 0d, 1d);
        PUNCH_HURT_CHANCE = BUILDER
            .comment("Chance that punching logs or stone with a bare hand hurts you (half a heart).")
            .defineInRange("punchHurtChance", 0.25d, 0d, 1d);
        RAW_MEAT_POISON_CHANCE = BUILDER
            .comment("Chance that eating raw meat or fish gives you food poisoning.")
            .defineInRange("rawMeatPoisonChance", 0.5d, 0d, 1d);
        FIRE_DRILL_SUCCESS_CHANCE = BUILDER
            .comment("Chance per use that a fire drill lights a campfire or candle.")
            .defineInRange("fireDrillSuccessChance", 0.3d, 0d, 1d);
        SHOW_HINTS = BUILDER
            .comment("Show action-bar hints explaining why something can't be harvested yet.")
            .define("showHints", true);
        BUILDER.pop();

        // Called after the final pop so that all three sections are part of the spec and every
        // static field has been assigned.
        SPEC = BUILDER.build();
    }
}
