// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.sounds.SoundEvents.SoundEvent;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final RandomSource random = RandomSource.create();
    private final boolean clientSide;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public RandomSource getRandom() { return random; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Flags are ignored and true comes back even when the state is unchanged, where Minecraft's
     * setBlock returns false.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(new BlockPos(pos.getX(), pos.getY(), pos.getZ()), state);
        return true;
    }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    public void gameEvent(Entity entity, GameEvent event, BlockPos pos) {}
}
