// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public final class MobEffects {
    public static final Holder<MobEffect> HUNGER = new Holder<>() {};
    public static final Holder<MobEffect> NAUSEA = new Holder<>() {};

    public static class MobEffect {}
}
