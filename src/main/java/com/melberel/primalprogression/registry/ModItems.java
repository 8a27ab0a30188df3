/*
 * Declares the mod's items in a deferred item register, building the tools on ModToolMaterials and
 * the geode's block item on ModBlocks.
 */
package com.melberel.primalprogression.registry;

import com.melberel.primalprogression.item.FireDrillItem;
import com.melberel.primalprogression.item.FlintKnifeItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Items. */
public final class ModItems {
    private ModItems() {}

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("primalprogression");

    /**
     * Plain items with default properties and no behaviour of their own.
     */
    public static final DeferredItem<Item> BARK = ITEMS.registerSimpleItem("bark");
    public static final DeferredItem<Item> PEBBLE = ITEMS.registerSimpleItem("pebble");
    public static final DeferredItem<Item> PLANT_FIBER = ITEMS.registerSimpleItem("plant_fiber");
    public static final DeferredItem<Item> TWINE = ITEMS.registerSimpleItem("twine");

    /**
     * Damage and speed here are added to the material's values: the knife hits for 1.0 plus
     * flint's 0.5 bonus, and -2.0 on the base speed of 4 gives 2 swings a second. Its durability
     * is flint's 48 uses.
     */
    public static final DeferredItem<FlintKnifeItem> FLINT_KNIFE = ITEMS.registerItem("flint_knife",
            props -> new FlintKnifeItem(props.sword(ModToolMaterials.FLINT, 1.0F, -2.0F)));

    public static final DeferredItem<Item> BARK_PICKAXE = ITEMS.registerItem("bark_pickaxe",
            props -> new Item(props.pickaxe(ModToolMaterials.BARK, 0.5F, -2.8F)));
    public static final DeferredItem<Item> BARK_SHOVEL = ITEMS.registerItem("bark_shovel",
            props -> new Item(props.shovel(ModToolMaterials.BARK, 1.0F, -3.0F)));
    public static final DeferredItem<Item> PEBBLE_PICKAXE = ITEMS.registerItem("pebble_pickaxe",
            props -> new Item(props.pickaxe(ModToolMaterials.PEBBLE, 1.0F, -2.8F)));
    public static final DeferredItem<Item> PEBBLE_AXE = ITEMS.registerItem("pebble_axe",
            props -> new Item(props.axe(ModToolMaterials.PEBBLE, 6.0F, -3.2F)));
    public static final DeferredItem<Item> PEBBLE_SHOVEL = ITEMS.registerItem("pebble_shovel",
            props -> new Item(props.shovel(ModToolMaterials.PEBBLE, 1.5F, -3.0F)));

    /**
     * A durability of 24 allows 24 attempts, since FireDrillItem spends one point on every try,
     * whether it succeeds or not.
     */
    public static final DeferredItem<FireDrillItem> FIRE_DRILL = ITEMS.registerItem("fire_drill",
            props -> new FireDrillItem(props.durability(24)));

    /**
     * The item shares the block's id, so placing it puts down the registered geode block.
     */
    public static final DeferredItem<BlockItem> STONE_GEODE =
            ITEMS.registerSimpleBlockItem("stone_geode", ModBlocks.STONE_GEODE);
}
