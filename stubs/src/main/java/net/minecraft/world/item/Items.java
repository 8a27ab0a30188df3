// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    public static final Item AIR = register("air", 0);
    public static final Item FLINT = register("flint", 0);
    public static final Item STICK = register("stick", 0);
    public static final Item SHEARS = register("shears", 238);
    public static final Item BEEF = register("beef", 0);
    public static final Item COD = register("cod", 0);

    private static Item register(String path, int durability) {
        return BuiltInRegistries.ITEM.register(Identifier.parse(path), new Item(new Item.Properties().durability(durability)));
    }
}
