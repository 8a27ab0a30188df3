// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    public final List<Component> overlayMessages = new ArrayList<>();
    private GameType gameMode = GameType.SURVIVAL;

    public Player(Level level) { super(level); }
    public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }
    public boolean isCreative() { return gameMode == GameType.CREATIVE; }
    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
    /**
     * Only records the message; the game would display it to the player.
     */
    public void sendOverlayMessage(Component message) { overlayMessages.add(message); }
}
