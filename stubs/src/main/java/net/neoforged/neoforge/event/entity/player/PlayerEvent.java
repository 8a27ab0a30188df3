// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public abstract class PlayerEvent extends Event {
    private final Player player;

    protected PlayerEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }

    public static class HarvestCheck extends PlayerEvent {
        private final BlockState state;
        private boolean success;

        public HarvestCheck(Player player, BlockState state) {
            super(player);
            this.state = state;
            success = !state.requiresCorrectToolForDrops() || player.getMainHandItem().isCorrectToolForDrops(state);
        }

        public BlockState getTargetBlock() { return state; }
        public boolean canHarvest() { return success; }
        public void setCanHarvest(boolean success) { this.success = success; }
    }

    public static class BreakSpeed extends PlayerEvent {
        private final BlockState state;
        private float newSpeed;

        public BreakSpeed(Player player, BlockState state) {
            super(player);
            this.state = state;
            // Only the held tool's speed is taken; Minecraft's starting speed also counts
            // efficiency, haste, fatigue, water and leaving the ground.
            newSpeed = player.getMainHandItem().getDestroySpeed(state);
        }

        public BlockState getState() { return state; }
        public float getNewSpeed() { return newSpeed; }
        public void setNewSpeed(float newSpeed) { this.newSpeed = newSpeed; }
    }
}
