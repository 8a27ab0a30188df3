// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.entity.*;

public enum InteractionHand {
    /**
     * There is no OFF_HAND here, unlike Minecraft.
     */
    MAIN_HAND;

    public EquipmentSlot asEquipmentSlot() { return EquipmentSlot.MAINHAND; }
}
