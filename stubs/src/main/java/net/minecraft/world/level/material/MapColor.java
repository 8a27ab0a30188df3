// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public record MapColor(int color) { public static final MapColor STONE = new MapColor(0x707070); }
