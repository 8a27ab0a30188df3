// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;

public class Entity {
    private final Level level;
    private final RandomSource random = RandomSource.create();

    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return new DamageSources(); }
}
