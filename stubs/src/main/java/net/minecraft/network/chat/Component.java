// Stand-in for Minecraft's Component, with the English text of the keys loaded at start.
package net.minecraft.network.chat;

import java.util.*;

public record Component(String key) {
    public static final Map<String, String> ENGLISH = new HashMap<>();

    public static Component translatable(String key) { return new Component(key); }
    public String getString() { return ENGLISH.getOrDefault(key, key); }
}
