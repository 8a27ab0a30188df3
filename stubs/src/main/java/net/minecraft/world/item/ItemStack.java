// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getDamageValue() { return damage; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.is(tag, getItem()); }

    public boolean isCorrectToolForDrops(BlockState state) {
        Item.Properties tool = getItem().properties;
        return tool.mineable != null && state.is(tool.mineable) && !state.is(tool.material.incorrectBlocksForDrops());
    }

    public float getDestroySpeed(BlockState state) {
        Item.Properties tool = getItem().properties;
        return tool.mineable != null && state.is(tool.mineable) ? tool.material.speed() : 1f;
    }

    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // Entity and slot are ignored, so a creative player's tool still wears down, unlike
        // Minecraft, which skips damage for such players.
        if (item.properties.maxDamage > 0 && (damage += amount) >= item.properties.maxDamage) count = 0;
    }
}
