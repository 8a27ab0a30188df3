// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;

public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone", Properties.of().requiresCorrectToolForDrops());
    public static final Block IRON_ORE = register("iron_ore", Properties.of().requiresCorrectToolForDrops());
    public static final Block OAK_LOG = register("oak_log", AXIS);
    public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", AXIS);
    public static final Block OAK_LEAVES = register("oak_leaves");
    public static final Block DIRT = register("dirt");
    public static final Block GRAVEL = register("gravel");
    public static final Block SHORT_GRASS = register("short_grass");
    public static final Block TALL_GRASS = register("tall_grass");
    public static final Block FERN = register("fern");
    public static final Block LARGE_FERN = register("large_fern");
    public static final Block CAMPFIRE = register("campfire", LIT);

    private static Block register(String path, Property<?>... stateProperties) { return register(path, Properties.of(), stateProperties); }

    private static Block register(String path, Properties properties, Property<?>... stateProperties) {
        // Each block is a plain Block subclass with only the listed state properties, so
        // Minecraft's own block classes and extra states such as the campfire's facing are absent.
        return BuiltInRegistries.BLOCK.register(Identifier.parse(path), new Block(properties) {
            @Override
            protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
                builder.add(stateProperties);
            }
        });
    }
}
