package com.melberel.primalprogression;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Client-only setup: exposes the config screen.
 */
@Mod(value = "primalprogression", dist = Dist.CLIENT)
public class PrimalProgressionClient {
    public PrimalProgressionClient(ModContainer container) {
        // Using dist = CLIENT keeps this screen code off dedicated servers.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
