package com.melberel.primalprogression.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.melberel.primalprogression.registry.ModBlocks;
import com.melberel.primalprogression.registry.ModTags;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Places stone geodes on exposed faces of the geode base stones.
 *
 * <p>For every sampled point inside base stone, it marches in a random direction
 * through the rock until it breaks through to air; if that air cell is backed by
 * a sturdy face, a geode is set there facing the direction of travel.
 */
public record StoneGeodeFeature(int tries, int minY, int maxY,
        int searchDistance) implements Feature {

    public static final MapCodec<StoneGeodeFeature> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(
                    Codec.intRange(1, 4096).fieldOf("tries").forGetter(StoneGeodeFeature::tries),
                    Codec.INT.fieldOf("min_y").forGetter(StoneGeodeFeature::minY),
                    Codec.INT.fieldOf("max_y").forGetter(StoneGeodeFeature::maxY),
                    Codec.intRange(1, 15).optionalFieldOf("search_distance", 12)
                            .forGetter(StoneGeodeFeature::searchDistance))
            .apply(instance, StoneGeodeFeature::new));

    private static final Direction[] DIRECTIONS = Direction.values();

    @Override
    public MapCodec<StoneGeodeFeature> codec() {
        return CODEC;
    }

    @Override
    public Stream<Holder<Feature>> getSubFeatures() {
        return Stream.empty();
    }

    @Override
    public boolean place(WorldGenLevel level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        // The Y range is inclusive and needs maxY above minY; equal values are rejected too.
        if (maxY <= minY) {
            return false;
        }
        BlockState geode = ModBlocks.STONE_GEODE.get().defaultBlockState();
        // Clearing the low four bits snaps to the chunk's minimum corner, so samples stay in the
        // origin's 16x16 column (x=37 gives 32, x=-5 gives -16).
        int chunkX = origin.getX() & ~0xF;
        int chunkZ = origin.getZ() & ~0xF;
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        boolean placedAny = false;

        for (int i = 0; i < tries; i++) {
            cursor.set(chunkX + random.nextInt(16),
                    minY + random.nextInt(maxY - minY + 1),
                    chunkZ + random.nextInt(16));
            // Start inside base stone so the march has something to break through.
            if (!level.getBlockState(cursor).is(ModTags.Blocks.GEODE_BASE_STONES)) {
                continue;
            }
            Direction direction = DIRECTIONS[random.nextInt(DIRECTIONS.length)];
            // March through base stone until we exit into air (or give up).
            for (int step = 0; step < searchDistance; step++) {
                // The march may go up to searchDistance blocks past the sample, so it can leave
                // the chunk or the Y range.
                cursor.move(direction);
                BlockState here = level.getBlockState(cursor);
                if (here.isAir()) {
                    // Require a sturdy face behind us so the geode is attached to a surface.
                    BlockPos support = cursor.relative(direction.getOpposite());
                    // The support is always base stone, either the previous step or the start. Its
                    // face pointing along the direction of travel is the one touching the air
                    // cell.
                    if (level.getBlockState(support).isFaceSturdy(level, support, direction)) {
                        level.setBlock(cursor, geode.setValue(BlockStateProperties.FACING, direction), Block.UPDATE_CLIENTS);
                        placedAny = true;
                    }
                    // The march ends at the first air cell whether or not a geode was set.
                    break;
                }
                if (!here.is(ModTags.Blocks.GEODE_BASE_STONES)) {
                    break;
                }
            }
        }
        return placedAny;
    }
}
