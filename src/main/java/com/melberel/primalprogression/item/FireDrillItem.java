/*
 * Right-click behaviour for a firestarter that only works some of the time. The block is first
 * checked, without side effects, for whether it can be lit, and the sound plays on both sides. The
 * server alone rolls the chance from Config, then either lights the block or hints at smoke, and
 * takes one point of durability.
 */
package com.melberel.primalprogression.item;

import com.melberel.primalprogression.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.neoforged.neoforge.common.ItemAbilities;

/**
 * The fire drill: a chance-based firestarter on blocks that accept {@code FIRESTARTER_LIGHT}.
 * Every attempt costs durability.
 */
public class FireDrillItem extends Item {
    public FireDrillItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);

        // Only behaves like a firestarter on blocks that accept light.
        if (state.getToolModifiedState(context, ItemAbilities.FIRESTARTER_LIGHT, true) == null) {
            // Passing lets the click fall through to other interactions, and no sound or wear
            // happens.
            return InteractionResult.PASS;
        }

        Player player = context.getPlayer();
        level.playSound(player, pos, SoundEvents.FLINTANDSTEEL_USE, SoundSource.BLOCKS,
                0.7F, 0.5F + level.getRandom().nextFloat() * 0.2F);
        // The random outcome and the world changes happen on the server only; the client just
        // plays the sound above, pitched between 0.5 and 0.7.
        if (!level.isClientSide()) {
            // nextDouble is in [0, 1), so a chance of 0.3 lights on a roll of 0.25 and smokes on
            // 0.4; a chance of 0 never lights and 1 always does.
            if (level.getRandom().nextDouble() < Config.get(Config.FIRE_DRILL_SUCCESS_CHANCE)) {
                BlockState lit = state.getToolModifiedState(context, ItemAbilities.FIRESTARTER_LIGHT, false);
                if (lit != null) {
                    level.setBlock(pos, lit, Block.UPDATE_ALL_IMMEDIATE);
                    level.gameEvent(player, GameEvent.BLOCK_CHANGE, pos);
                }
            } else if (player != null && Config.get(Config.SHOW_HINTS)) {
                // A failed attempt only produces smoke.
                player.sendOverlayMessage(Component.translatable(
                        "message.primalprogression.fire_drill.smoking"));
            }
            // Each attempt wears it down — failures too.
            if (player != null) {
                context.getItemInHand().hurtAndBreak(1, player, context.getHand().asEquipmentSlot());
            }
        }
        // SUCCESS is returned on failed rolls too, since an attempt was still made.
        return InteractionResult.SUCCESS;
    }
}
