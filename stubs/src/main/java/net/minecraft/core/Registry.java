// Stand-in for Minecraft.
package net.minecraft.core;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }

    public <V extends T> V register(Identifier id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        ids.put(value, id);
        return value;
    }

    public Identifier getKey(T value) { return ids.get(value); }
    public T getValue(Identifier id) { return byId.get(id); }
    public boolean is(TagKey<T> tag, T value) { return members(tag).contains(value); }

    /** Read on first use from data/<ns>/tags/<registry>/<path>.json; no file is an empty tag. */
    private Set<T> members(TagKey<T> tag) {
        Set<T> members = tags.get(tag);
        if (members != null) return members;
        members = new HashSet<>();
        String file = "data/" + tag.location().getNamespace() + "/tags/" + key.location().getPath() + "/"
                + tag.location().getPath() + ".json";
        InputStream in = Registry.class.getClassLoader().getResourceAsStream(file);
        if (in != null) {
            for (JsonElement entry : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")) {
                String id = entry.getAsString();
                T value = byId.get(Identifier.parse(id));
                if (id.startsWith("#")) members.addAll(members(TagKey.create(key, Identifier.parse(id.substring(1)))));
                else if (value != null) members.add(value);
                else throw new IllegalStateException(file + " names unknown id " + id);
            }
        }
        // The set is cached for good, so values registered after a tag's first use never join it;
        // Minecraft binds tags when data packs load or reload.
        tags.put(tag, members);
        return members;
    }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }
}
