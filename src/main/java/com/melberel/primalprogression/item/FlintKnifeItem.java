/*
 * Makes the flint knife item. Used on a block that BarkPeeling maps to a peeled state, it plays
 * the strip sound. Then, on the server only, it swaps in that state, drops bark and takes one
 * point of wear. A block with no peeled state gets PASS and is left alone. The bark count is read
 * from Config on every peel.
 */
package com.melberel.primalprogression.item;

import com.melberel.primalprogression.Config;
import com.melberel.primalprogression.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * The flint knife: peels a log into its stripped form for bark. Every peel costs durability.
 */
public class FlintKnifeItem extends Item {
    public FlintKnifeItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState peeled = BarkPeeling.peeledState(level.getBlockState(pos));
        if (peeled == null) {
            return InteractionResult.PASS;
        }

        Player player = context.getPlayer();
        // The sound plays on both sides so the client hears it at once; because the player is
        // passed, the server skips that player.
        level.playSound(player, pos, SoundEvents.AXE_STRIP, SoundSource.BLOCKS, 1.0F, 1.0F);
        // The block change, the bark and the wear happen only on the server.
        if (!level.isClientSide()) {
            level.setBlock(pos, peeled, Block.UPDATE_ALL_IMMEDIATE);
            level.gameEvent(player, GameEvent.BLOCK_CHANGE, pos);
            int bark = Config.get(Config.BARK_PER_LOG);
            // With a base of 1 and a chance of 0.25, a roll of 0.1 gives 2 bark and a roll of 0.6
            // gives 1.
            if (level.getRandom().nextDouble() < Config.get(Config.EXTRA_BARK_CHANCE)) {
                bark++;
            }
            Block.popResource(level, pos, new ItemStack(ModItems.BARK.get(), bark));
            if (player != null) {
                context.getItemInHand().hurtAndBreak(1, player, context.getHand().asEquipmentSlot());
            }
        }
        return InteractionResult.SUCCESS;
    }
}
