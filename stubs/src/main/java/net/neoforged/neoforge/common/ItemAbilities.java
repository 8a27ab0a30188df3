// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

public final class ItemAbilities {
    public static final ItemAbility FIRESTARTER_LIGHT = new ItemAbility("firestarter_light");

    public record ItemAbility(String name) {}
}
