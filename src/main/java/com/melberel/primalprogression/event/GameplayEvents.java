/*
 * Applies tool requirements and extra drops through static NeoForge event handlers that read
 * Config on every call. The harvest check and break speed handlers share one condition: the config
 * flag is on, the block is tagged REQUIRES_AXE, and the main-hand item is not the correct tool. A
 * block that will not drop anything is therefore also slower to break, and the left-click handler
 * sends a hint under the same condition. The drops handler replaces stone geode drops and adds
 * chance-based extras only when a player breaks the block, using contains to avoid doubling items
 * and addDrop to respect the block-drops game rule. Every message goes through hint, which sends
 * nothing when SHOW_HINTS is off.
 */
package com.melberel.primalprogression.event;

import com.melberel.primalprogression.Config;
import com.melberel.primalprogression.registry.ModBlocks;
import com.melberel.primalprogression.registry.ModItems;
import com.melberel.primalprogression.registry.ModTags;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

/**
 * Blocks that only yield their drops to the right tool are enforced through
 * {@link PlayerEvent.HarvestCheck}/{@link PlayerEvent.BreakSpeed}, while extra
 * drops (fallback drops, doubling chances, player-only conditions) are added
 * here in {@link BlockDropsEvent}.
 */
@EventBusSubscriber(modid = "primalprogression")
public final class GameplayEvents {

    private GameplayEvents() {
    }

    // -- Enforcement ----------------------------------------------------------

    @SubscribeEvent
    public static void onHarvestCheck(PlayerEvent.HarvestCheck event) {
        // When the flag is off, the harvest result is left unchanged.
        if (!Config.get(Config.LOGS_REQUIRE_AXE)) {
            return;
        }
        BlockState state = event.getTargetBlock();
        // Only the main hand is checked, so an axe held in the offhand does not count, and an
        // empty hand always fails.
        if (state.is(ModTags.Blocks.REQUIRES_AXE)
            && !event.getEntity().getMainHandItem().isCorrectToolForDrops(state)) {
            event.setCanHarvest(false);
        }
    }

    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        BlockState state = event.getState();
        ItemStack held = event.getEntity().getMainHandItem();
        // This branch wins over the dig branch, so a block in both tags gets only the axe
        // multiplier; for example, a speed of 3.0 times 0.5 gives 1.5.
        if (Config.get(Config.LOGS_REQUIRE_AXE) && state.is(ModTags.Blocks.REQUIRES_AXE)
            && !held.isCorrectToolForDrops(state)) {
            event.setNewSpeed(event.getNewSpeed() * (float) Config.get(Config.LOG_BREAK_SPEED_WITHOUT_AXE));
        } else if (state.is(ModTags.Blocks.SLOW_TO_DIG_BY_HAND)
            && held.getDestroySpeed(state) <= 1f) {
            event.setNewSpeed(event.getNewSpeed() * (float) Config.get(Config.HAND_DIG_SPEED));
        }
    }

    /**
     * Punching logs or stone with a bare hand can hurt; otherwise a hint explains
     * why the held item can't harvest the block. Server side only.
     */
    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        // Only the START action on the server gets past this check, so the damage and the message
        // happen once per click and are not repeated on the client.
        if (event.getAction() != PlayerInteractEvent.LeftClickBlock.Action.START
            || !(event.getLevel() instanceof ServerLevel level)) {
            return;
        }
        Player player = event.getEntity();
        if (player.isCreative() || player.isSpectator()) {
            return;
        }
        BlockState state = level.getBlockState(event.getPos());
        ItemStack held = player.getMainHandItem();
        // The random roll comes last in this condition, so it is drawn only for an empty hand on a
        // tagged block.
        if (held.isEmpty() && state.is(ModTags.Blocks.HURTS_TO_PUNCH)
            && level.getRandom().nextDouble() < Config.get(Config.PUNCH_HURT_CHANCE)) {
            // One point of damage, which is half a heart.
            player.hurtServer(level, player.damageSources().generic(), 1f);
            hint(player, "message.primalprogression.ouch");
            // Returning here stops a hint from the checks below from replacing the ouch message on
            // the same click.
            return;
        }
        // The hints are tried in order: axe, then geode tool, then pickaxe, and the pickaxe hint
        // only appears for GEODE_BASE_STONES blocks that need the correct tool.
        if (Config.get(Config.LOGS_REQUIRE_AXE) && state.is(ModTags.Blocks.REQUIRES_AXE)
            && !held.isCorrectToolForDrops(state)) {
            hint(player, "message.primalprogression.need_axe");
        } else if (state.is(ModBlocks.STONE_GEODE.get()) && !held.is(ModTags.Items.GEODE_HARVESTERS)) {
            hint(player, "message.primalprogression.need_geode_tool");
        } else if (state.requiresCorrectToolForDrops() && !held.isCorrectToolForDrops(state)
            && state.is(ModTags.Blocks.GEODE_BASE_STONES)) {
            hint(player, "message.primalprogression.need_pickaxe");
        }
    }

    // -- Drop logic -----------------------------------------------------------

    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        ServerLevel level = event.getLevel();
        BlockState state = event.getState();
        BlockPos pos = event.getPos();
        ItemStack tool = event.getTool();
        RandomSource random = level.getRandom();
        List<ItemEntity> drops = event.getDrops();

        // Stone geodes: replace the usual drops; only a player with a geode harvester gets anything.
        if (state.is(ModBlocks.STONE_GEODE.get())) {
            // The geode's drops are cleared for every kind of breaker, so a break by a non-player
            // or with the wrong tool yields nothing.
            drops.clear();
            if (event.getBreaker() instanceof Player && tool.is(ModTags.Items.GEODE_HARVESTERS)) {
                // For example, with a chance of 0.5 a roll of 0.3 gives 2 pebbles and a roll of
                // 0.7 gives 1.
                int pebbles = random.nextDouble() < Config.get(Config.SECOND_PEBBLE_CHANCE) ? 2 : 1;
                addDrop(level, pos, drops, new ItemStack(ModItems.PEBBLE.get(), pebbles));
                if (random.nextDouble() < Config.get(Config.FLINT_FROM_GEODE_CHANCE)) {
                    addDrop(level, pos, drops, new ItemStack(Items.FLINT));
                }
            }
            return;
        }

        // Everything below is added only when a player breaks the block.
        if (!(event.getBreaker() instanceof Player)) {
            return; // only grant the on-top drops when a player did the breaking
        }

        // Leaves: a chance of a stick unless one already dropped. Shears get none.
        if (state.is(ModTags.Blocks.STICK_DROPPING_LEAVES) && !tool.is(ModTags.Items.SHEARS)
            && !contains(drops, Items.STICK)
            && random.nextDouble() < Config.get(Config.STICK_FROM_LEAVES_CHANCE)) {
            // This runs only when no stick was already in the drops, so leaves never yield two
            // stick entities from this handler.
            addDrop(level, pos, drops, new ItemStack(Items.STICK));
        }

        // Gravel: an extra chance of flint if none dropped already.
        if (state.is(ModTags.Blocks.FLINT_DROPPING_GRAVEL) && !contains(drops, Items.FLINT)
            && random.nextDouble() < Config.get(Config.EXTRA_FLINT_FROM_GRAVEL_CHANCE)) {
            // Adds flint only when the normal drops had none, so gravel yields at most one flint
            // from this handler.
            addDrop(level, pos, drops, new ItemStack(Items.FLINT));
        }

        // Grass & ferns: a knife always yields fibre, anything else only by chance.
        if (state.is(ModTags.Blocks.FIBER_PLANTS) && !tool.is(ModTags.Items.SHEARS)) {
            if (tool.is(ModTags.Items.KNIVES)) {
                // One time in three the knife gives 2 fibres, otherwise 1.
                addDrop(level, pos, drops, new ItemStack(ModItems.PLANT_FIBER.get(), random.nextInt(3) == 0 ? 2 : 1));
            } else if (random.nextDouble() < Config.get(Config.FIBER_BY_HAND_CHANCE)) {
                addDrop(level, pos, drops, new ItemStack(ModItems.PLANT_FIBER.get()));
            }
        }
    }

    // -- Raw food -------------------------------------------------------------

    /**
     * Eating raw meat or fish can give you food poisoning.
     */
    @SubscribeEvent
    public static void onFinishUsingItem(LivingEntityUseItemEvent.Finish event) {
        LivingEntity entity = event.getEntity();
        // Runs only on the server, for players, and for items tagged RAW_MEATS.
        if (entity.level().isClientSide() || !(entity instanceof Player player)
            || !event.getItem().is(ModTags.Items.RAW_MEATS)) {
            return;
        }
        RandomSource random = entity.getRandom();
        if (random.nextDouble() < Config.get(Config.RAW_MEAT_POISON_CHANCE)) {
            // 600 ticks is 30 seconds of Hunger; amplifier 1 means level II.
            entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 600, 1));
            if (random.nextInt(3) == 0) {
                // One in three poisonings also adds 8 seconds (160 ticks) of Nausea.
                entity.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 160, 0));
            }
            hint(player, "message.primalprogression.food_poisoning");
        }
    }

    // -- Helpers --------------------------------------------------------------

    private static void hint(Player player, String key) {
        if (Config.get(Config.SHOW_HINTS)) {
            player.sendOverlayMessage(Component.translatable(key));
        }
    }

    /**
     * Matches on the item type only, so stack size and data are ignored.
     */
    private static boolean contains(List<ItemEntity> drops, Item item) {
        for (ItemEntity drop : drops) {
            if (drop.getItem().is(item)) {
                return true;
            }
        }
        return false;
    }

    private static void addDrop(ServerLevel level, BlockPos pos, List<ItemEntity> drops, ItemStack stack) {
        // With block drops turned off by the game rule nothing is added, and a geode that was
        // already cleared then drops nothing.
        if (!level.getGameRules().get(GameRules.BLOCK_DROPS)) {
            return;
        }
        // The item is placed at the centre of the block.
        ItemEntity entity = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack);
        entity.setDefaultPickUpDelay();
        drops.add(entity);
    }
}
