// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSources.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.effect.MobEffects.MobEffect;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private ItemStack mainHand = ItemStack.EMPTY;
    private float health = 20;

    public LivingEntity(Level level) { super(level); }
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getItemInHand(InteractionHand hand) { return mainHand; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHand = stack; }
    public float getHealth() { return health; }
    /**
     * This always subtracts the full amount and returns true; Minecraft applies armor, cooldowns
     * and death.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { health -= amount; return true; }
    public boolean addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
}
