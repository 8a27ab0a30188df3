// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class Item {
    final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public static class Properties {
        ToolMaterial material;
        TagKey<Block> mineable;
        int maxDamage;

        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
        public Properties sword(ToolMaterial material, float damage, float speed) { return tool(material, null); }

        public Properties pickaxe(ToolMaterial material, float damage, float speed) { return tool(material, "pickaxe"); }

        public Properties axe(ToolMaterial material, float damage, float speed) { return tool(material, "axe"); }

        public Properties shovel(ToolMaterial material, float damage, float speed) { return tool(material, "shovel"); }

        /**
         * Damage and speed never reach this method, so these tools carry no attack attributes,
         * unlike Minecraft's.
         */
        private Properties tool(ToolMaterial material, String kind) {
            this.material = material;
            mineable = kind == null ? null : TagKey.create(Registries.BLOCK, Identifier.parse("mineable/" + kind));
            return durability(material.durability());
        }
    }
}
