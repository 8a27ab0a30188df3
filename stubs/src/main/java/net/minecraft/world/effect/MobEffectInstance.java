// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.world.effect.MobEffects.MobEffect;

public record MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {}
