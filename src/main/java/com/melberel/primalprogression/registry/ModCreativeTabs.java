/*
 * Builds one creative tab, placed after the vanilla combat tab, that lists items declared in
 * ModItems.
 */
package com.melberel.primalprogression.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Mod creative tabs. */
public final class ModCreativeTabs {
    private ModCreativeTabs() {}

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "primalprogression");

    /**
     * The icon is a supplier, so the flint knife stack is only made when the tab needs it, after
     * items are registered; if the title key has no language entry, the raw key is shown.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> PRIMAL_TAB =
            CREATIVE_MODE_TABS.register("primal", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.primalprogression"))
                    .withTabsBefore(CreativeModeTabs.COMBAT)
                    .icon(() -> ModItems.FLINT_KNIFE.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // The order of these accept calls is the order the items appear in the
                        // tab; an item added to ModItems shows up here only if it is also listed.
                        output.accept(ModItems.BARK.get());
                        output.accept(ModItems.PEBBLE.get());
                        output.accept(ModItems.PLANT_FIBER.get());
                        output.accept(ModItems.TWINE.get());
                        output.accept(ModItems.FLINT_KNIFE.get());
                        output.accept(ModItems.BARK_PICKAXE.get());
                        output.accept(ModItems.BARK_SHOVEL.get());
                        output.accept(ModItems.PEBBLE_PICKAXE.get());
                        output.accept(ModItems.PEBBLE_AXE.get());
                        output.accept(ModItems.PEBBLE_SHOVEL.get());
                        output.accept(ModItems.FIRE_DRILL.get());
                        output.accept(ModItems.STONE_GEODE.get());
                    })
                    .build());
}
