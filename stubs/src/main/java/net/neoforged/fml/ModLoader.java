// Stand-in for FML's mod loading: finds the mods on the classpath and starts them as the game does.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import com.google.gson.*;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
    private static final ClassLoader CLASSES = ModLoader.class.getClassLoader();

    /** Starts the game as the side does. */
    public static List<ModContainer> load(Dist dist) throws Exception {
        // The game's own blocks and items come first.
        Objects.requireNonNull(Blocks.AIR);
        Objects.requireNonNull(Items.AIR);
        URL modsToml = CLASSES.getResource("META-INF/neoforge.mods.toml");
        Map<String, ModContainer> mods = new LinkedHashMap<>();
        for (Config mod : new TomlParser().parse(modsToml).<List<Config>>get("mods")) {
            mods.put(mod.get("modId"), new ModContainer(mod.get("modId")));
        }
        IEventBus modBus = BusBuilder.builder().build();
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, CLASSES);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mods.containsKey(mod.value()) && Arrays.asList(mod.dist()).contains(dist)) {
                Map<Class<?>, Object> given = Map.of(IEventBus.class, modBus, ModContainer.class, mods.get(mod.value()),
                        Dist.class, dist);
                // Each mod gets its first public constructor, its arguments matched by type, and
                // null for any other parameter type, where FML fails instead.
                Constructor<?> constructor = type.getConstructors()[0];
                constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(given::get).toArray());
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Every subscriber class goes to the game bus alone, where FML also routes mod-bus
            // events to the mod bus and filters by side.
            if (subscriber != null && mods.containsKey(subscriber.modid())) NeoForge.EVENT_BUS.register(type);
        }
        // Only these four registries get a RegisterEvent, where NeoForge posts one for every
        // registry.
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB,
                BuiltInRegistries.FEATURE_TYPE)) {
            modBus.post(new RegisterEvent(registry));
        }
        for (ModContainer mod : mods.values()) {
            mod.configs.forEach((type, spec) -> {
                Path file = Path.of("config", mod.getModId() + "-" + type.name().toLowerCase() + ".toml");
                System.out.println("Config " + file + (Files.exists(file) ? ":" : " not found: defaults in force"));
                // A missing file leaves defaults in force without writing one, where FML creates
                // the file filled with defaults.
                spec.acceptConfig(Files.exists(file) ? new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR) : null);
            });
            Component.ENGLISH.putAll(new Gson().fromJson(read("assets/" + mod.getModId() + "/lang/en_us.json"), Map.class));
        }
        return List.copyOf(mods.values());
    }

    private static Reader read(String resource) { return new InputStreamReader(CLASSES.getResourceAsStream(resource)); }

    /** Decodes a configured feature by the codec of its type. */
    public static Feature configuredFeature(Identifier id) {
        String file = "data/" + id.getNamespace() + "/worldgen/configured_feature/" + id.getPath() + ".json";
        JsonObject json = new Gson().fromJson(read(file), JsonObject.class);
        return BuiltInRegistries.FEATURE_TYPE.getValue(Identifier.parse(json.get("type").getAsString())).decode(json);
    }

    /** Prints what a player sees of each mod. */
    public static void main(String[] args) throws Exception {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        for (ModContainer mod : load(Dist.CLIENT)) {
            BuiltInRegistries.ITEM.forEach(item -> print(mod, "Item", item));
            BuiltInRegistries.BLOCK.forEach(block -> print(mod, "Block", "block", BuiltInRegistries.BLOCK.getKey(block)));
            for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
                System.out.println("Creative tab " + tab.getDisplayName().getString() + ", in order:");
                tab.getDisplayItems().forEach(stack -> print(mod, " ", stack.getItem()));
            }
            mod.configs.values().forEach(spec -> spec.getValues().forEach(value ->
                    System.out.println("Config " + String.join(".", value.getPath()) + " = " + value.get())));
            System.out.println("Config screen factory registered: " + mod.getCustomExtension(IConfigScreenFactory.class).isPresent());
        }
    }

    private static void print(ModContainer mod, String kind, Item item) {
        print(mod, kind, item instanceof BlockItem ? "block" : "item", BuiltInRegistries.ITEM.getKey(item));
    }

    private static void print(ModContainer mod, String kind, String type, Identifier id) {
        if (id.getNamespace().equals(mod.getModId())) {
            String key = type + "." + id.getNamespace() + "." + id.getPath();
            System.out.println(kind + " " + id + ": " + Component.translatable(key).getString());
        }
    }
}
