// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.level.*;
import net.minecraft.world.level.gamerules.*;

public class ServerLevel extends Level implements WorldGenLevel {
    private final GameRules gameRules = new GameRules();

    public ServerLevel() { super(false); }
    public GameRules getGameRules() { return gameRules; }
}
