// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class PlayerInteractEvent extends PlayerEvent {
    private final BlockPos pos;

    protected PlayerInteractEvent(Player player, BlockPos pos) { super(player); this.pos = pos; }
    public BlockPos getPos() { return pos; }
    public Level getLevel() { return getEntity().level(); }

    public static class LeftClickBlock extends PlayerInteractEvent {
        private final Action action;

        public LeftClickBlock(Player player, BlockPos pos, Action action) { super(player, pos); this.action = action; }
        public Action getAction() { return action; }

        /**
         * Only START exists here; NeoForge also has stop, abort and client-hold actions.
         */
        public enum Action { START }
    }
}
