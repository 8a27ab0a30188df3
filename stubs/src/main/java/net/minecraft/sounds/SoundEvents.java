// Stand-in for Minecraft.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent FLINTANDSTEEL_USE = new SoundEvent("item.flintandsteel.use");
    public static final SoundEvent AXE_STRIP = new SoundEvent("item.axe.strip");

    public record SoundEvent(String name) {}
}
