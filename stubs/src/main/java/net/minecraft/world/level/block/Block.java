// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.gamerules.*;

public class Block extends BlockBehaviour {
    public static final int UPDATE_CLIENTS = 2;
    public static final int UPDATE_ALL_IMMEDIATE = 11;

    private final BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        builder.properties.forEach(property -> values.put(property, property.values().get(0)));
        defaultState = new BlockState(this, values);
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}

    public final BlockState defaultBlockState() { return defaultState; }

    public BlockState withPropertiesOf(BlockState state) {
        Map<Property<?>, Object> values = new LinkedHashMap<>(defaultState.values());
        values.replaceAll((property, value) -> state.values().getOrDefault(property, value));
        return new BlockState(this, values);
    }

    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        if (level instanceof ServerLevel server && server.getGameRules().get(GameRules.BLOCK_DROPS)) {
            // The drop sits exactly at the block centre and empty stacks still spawn, unlike
            // Minecraft, which jitters the position and skips empty stacks.
            level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
        }
    }
}
