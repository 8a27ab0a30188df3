// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.ItemAbilities.ItemAbility;

public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    public boolean is(Block block) { return getBlock == block; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.is(tag, getBlock); }
    public boolean isAir() { return getBlock == Blocks.AIR; }
    public boolean requiresCorrectToolForDrops() { return getBlock.properties.requiresCorrectToolForDrops; }

    /**
     * Every non-air block that occludes counts as sturdy on every face, whereas Minecraft tests
     * the face against the block's shape.
     */
    public boolean isFaceSturdy(WorldGenLevel level, BlockPos pos, Direction direction) {
        return !isAir() && getBlock.properties.canOcclude;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }

    public <T, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(BuiltInRegistries.BLOCK.getKey(getBlock) + " has no " + property.name());
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public BlockState getToolModifiedState(UseOnContext context, ItemAbility ability, boolean simulate) {
        boolean unlit = Boolean.FALSE.equals(values.get(BlockStateProperties.LIT));
        return ability == ItemAbilities.FIRESTARTER_LIGHT && unlit ? setValue(BlockStateProperties.LIT, true) : null;
    }
}
