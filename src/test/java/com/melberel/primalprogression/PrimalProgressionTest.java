/*
 * Checks the mod's event handlers, items, data files and world generation. start writes a config
 * file with bad values, loads the mod for the client through ModLoader and then deletes the file.
 * JUnit makes a new instance per test, so each test gets a fresh ServerLevel and a survival
 * Player. The helpers post events on the NeoForge bus and read back the messages, drops and block
 * changes that follow. Config values are static, so a value one test sets stays for the tests
 * after it.
 */
package com.melberel.primalprogression;

import static com.melberel.primalprogression.registry.ModItems.*;
import static net.minecraft.world.level.block.Blocks.*;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.melberel.primalprogression.registry.*;
import com.melberel.primalprogression.worldgen.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gamerules.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.LeftClickBlock;
import net.neoforged.neoforge.event.level.*;

import org.junit.jupiter.api.*;

/** Each job, in a client started by ModLoader, on a stand-in level of its own. */
class PrimalProgressionTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    static ModContainer mod;
    ServerLevel level = new ServerLevel();
    Player player = new Player(level);

    @BeforeAll
    static void start() throws Exception {
        // The config file that the game reads at start: one value to take, one out of range, one of the wrong type.
        Path file = Files.createDirectories(Path.of("config")).resolve("primalprogression-common.toml");
        Files.writeString(file, "[trees]\nbarkPerLog = \"two\"\n[stone]\nsecondPebbleChance = 5.0\nflintFromGeodeChance = 1.0\n");
        mod = ModLoader.load(Dist.CLIENT).get(0);
        // The file was read during load, so removing it leaves the loaded values in place.
        Files.delete(file);
    }

    /**
     * NeoForge's post returns the event it was given, so callers read back what the handlers wrote
     * into it.
     */
    static <E extends Event> E post(E event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    /**
     * Returns the stack now held, not a copy, so a test can watch its wear or count.
     */
    ItemStack hold(Item item) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        return player.getMainHandItem();
    }

    /** Left-clicks the block and gives the messages the player got. */
    List<String> punch(Block block) {
        player.level().setBlock(POS, block.defaultBlockState(), 3);
        player.overlayMessages.clear();
        post(new LeftClickBlock(player, POS, LeftClickBlock.Action.START));
        // substring(26) drops the prefix the mod's message keys share, leaving names such as
        // need_axe.
        return player.overlayMessages.stream().map(message -> message.key().substring(26)).toList();
    }

    /** Breaks the block with the held item, where a stick drops already, and gives what drops. */
    List<Item> drops(Block block) {
        // A stick starts the list as a drop the block already had. Leaves and gravel keep it
        // first, while the geode handler clears it.
        List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(level, 0, 0, 0, new ItemStack(Items.STICK))));
        post(new BlockDropsEvent(level, POS, block.defaultBlockState(), drops, player, player.getMainHandItem()));
        return drops.stream().map(drop -> drop.getItem().getItem()).toList();
    }

    void useOn(BlockState state) {
        level.setBlock(POS, state, 3);
        player.getMainHandItem().getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, POS));
    }

    @Test
    void theStartTakesTheConfigFileAndRegistersTheConfigScreen() {
        // The file gave barkPerLog as the string "two" and secondPebbleChance as 5.0; both were
        // refused at load, which left 1 and 0.5.
        assertEquals(1, Config.get(Config.BARK_PER_LOG));
        assertEquals(0.5, Config.get(Config.SECOND_PEBBLE_CHANCE));
        Screen parent = new Screen() {};
        // get() fails if the mod registered no config screen factory, and the cast fails if the
        // factory builds some other screen.
        ConfigurationScreen screen = (ConfigurationScreen) mod.getCustomExtension(IConfigScreenFactory.class).get().createScreen(mod, parent);
        assertSame(mod, screen.mod);
        assertSame(parent, screen.parent);
    }

    @Test
    void logsNeedAnAxe() {
        assertFalse(post(new PlayerEvent.HarvestCheck(player, OAK_LOG.defaultBlockState())).canHarvest());
        hold(PEBBLE_AXE.get());
        assertTrue(post(new PlayerEvent.HarvestCheck(player, OAK_LOG.defaultBlockState())).canHarvest());
        hold(Items.AIR);
        Config.LOGS_REQUIRE_AXE.set(false);
        assertTrue(post(new PlayerEvent.HarvestCheck(player, OAK_LOG.defaultBlockState())).canHarvest());
        // The rule is switched back on because the config outlives this test.
        Config.LOGS_REQUIRE_AXE.set(true);
    }

    @Test
    void logsWithoutAnAxeAndShovelBlocksByHandBreakSlower() {
        Config.HAND_DIG_SPEED.set(0.75);
        // The log does not take the 0.75 set here, while dirt dug by hand does, so the two
        // slowdowns are kept apart.
        assertEquals(0.5f, post(new PlayerEvent.BreakSpeed(player, OAK_LOG.defaultBlockState())).getNewSpeed());
        assertEquals(0.75f, post(new PlayerEvent.BreakSpeed(player, DIRT.defaultBlockState())).getNewSpeed());
    }

    @Test
    void aBarePunchCanHurtElseOneHintInOrderOnTheServerOutsideCreative() {
        Config.PUNCH_HURT_CHANCE.set(1.0);
        // At chance 1 the punch hurts for one point, from 20 to 19, and shows ouch with no hint.
        assertEquals(List.of("ouch"), punch(STONE));
        assertEquals(19, player.getHealth());
        Config.PUNCH_HURT_CHANCE.set(0.0);
        // At chance 0 each punch shows one hint, which names the tool the block needs.
        assertEquals(List.of("need_axe"), punch(OAK_LOG));
        assertEquals(List.of("need_pickaxe"), punch(STONE));
        assertEquals(List.of("need_geode_tool"), punch(ModBlocks.STONE_GEODE.get()));
        player.setGameMode(GameType.CREATIVE);
        assertEquals(List.of(), punch(OAK_LOG));
        // On a level built with true, where ServerLevel passes false, the punch gives no message
        // either.
        player = new Player(new Level(true));
        assertEquals(List.of(), punch(OAK_LOG));
    }

    @Test
    void geodesDropPebblesOnlyToAGeodeHarvester() {
        // With no tool the geode drops nothing at all, not even the stick.
        assertEquals(List.of(), drops(ModBlocks.STONE_GEODE.get()));
        hold(PEBBLE_PICKAXE.get());
        // The pebble pickaxe turns the drops into a pebble and flint. Flint comes every time
        // because the config file set flintFromGeodeChance to 1.0.
        assertEquals(List.of(PEBBLE.get(), Items.FLINT), drops(ModBlocks.STONE_GEODE.get()));
    }

    @Test
    void leavesGravelAndGrassAddTheirDrops() {
        Config.EXTRA_FLINT_FROM_GRAVEL_CHANCE.set(1.0);
        assertEquals(List.of(Items.STICK), drops(OAK_LEAVES));
        // At an extra-flint chance of 1, gravel adds one flint after the stick.
        assertEquals(List.of(Items.STICK, Items.FLINT), drops(GRAVEL));
        hold(FLINT_KNIFE.get());
        // A fern cut while holding the knife adds plant fiber.
        assertEquals(List.of(Items.STICK, PLANT_FIBER.get()), drops(FERN));
        // With the block-drops game rule off, gravel adds no flint.
        level.getGameRules().set(GameRules.BLOCK_DROPS, false);
        assertEquals(List.of(Items.STICK), drops(GRAVEL));
    }

    @Test
    void rawMeatPoisons() {
        Config.RAW_MEAT_POISON_CHANCE.set(1.0);
        post(new LivingEntityUseItemEvent.Finish(player, new ItemStack(Items.BEEF)));
        // The expected effect is hunger for 600 ticks, which is 30 seconds, at amplifier 1.
        assertEquals(new MobEffectInstance(MobEffects.HUNGER, 600, 1), player.getEffect(MobEffects.HUNGER));
    }

    @Test
    void theFireDrillLightsByChanceAndEveryTryWearsIt() {
        BlockState unlit = CAMPFIRE.defaultBlockState().setValue(LIT, false);
        ItemStack drill = hold(FIRE_DRILL.get());
        Config.FIRE_DRILL_SUCCESS_CHANCE.set(0.0);
        // The 23 failed tries leave the campfire unlit and must not use up the drill. The 24th try
        // lights it and breaks the drill, so each try costs one point.
        for (int i = 0; i < 23; i++) useOn(unlit);
        assertEquals(unlit, level.getBlockState(POS));
        Config.FIRE_DRILL_SUCCESS_CHANCE.set(1.0);
        useOn(unlit);
        assertEquals(unlit.setValue(LIT, true), level.getBlockState(POS));
        assertTrue(drill.isEmpty());
    }

    @Test
    void theFlintKnifePeelsLogsForBark() {
        ItemStack knife = hold(FLINT_KNIFE.get());
        // The Z axis shows that the peeled log keeps the log's axis.
        useOn(OAK_LOG.defaultBlockState().setValue(AXIS, Direction.Axis.Z));
        assertEquals(STRIPPED_OAK_LOG.defaultBlockState().setValue(AXIS, Direction.Axis.Z), level.getBlockState(POS));
        assertEquals(BARK.get(), ((ItemEntity) level.entities.get(0)).getItem().getItem());
        assertEquals(1, knife.getDamageValue());
    }

    @Test
    void pebbleToolsGetDropsThatBarkToolsCannot() {
        BlockState ore = IRON_ORE.defaultBlockState();
        assertFalse(hold(BARK_PICKAXE.get()).isCorrectToolForDrops(ore));
        assertTrue(hold(PEBBLE_PICKAXE.get()).isCorrectToolForDrops(ore));
    }

    @Test
    void recipesNameItemsAndTagsThatExist() throws Exception {
        // Each recipe is split on double quotes, so every quoted string is checked on its own.
        for (Path recipe : Files.list(Path.of(getClass().getResource("/data/primalprogression/recipe").toURI())).toList()) {
            for (String id : Files.readString(recipe).split("\"")) {
                // A string of word characters around one colon must be a registered item, unless
                // it contains crafting, as recipe type names do.
                if (id.matches("\\w+:\\w+") && !id.contains("crafting")) assertNotNull(BuiltInRegistries.ITEM.getValue(Identifier.parse(id)), id);
                // For example, #minecraft:planks becomes /data/minecraft/tags/item/planks.json.
                if (id.startsWith("#")) assertNotNull(getClass().getResource("/data/" + id.replace(":", "/tags/item/").substring(1) + ".json"), id);
            }
        }
    }

    @Test
    void theCreativeTabListsTheItemsInOrderUnderTheKnife() {
        CreativeModeTab tab = ModCreativeTabs.PRIMAL_TAB.get();
        assertEquals("Primal Progression", tab.getDisplayName().getString());
        assertEquals(FLINT_KNIFE.get(), tab.getIconItem().getItem());
        assertEquals("[bark, pebble, plant_fiber, twine, flint_knife, bark_pickaxe, bark_shovel, pebble_pickaxe, pebble_axe, pebble_shovel, "
                + "fire_drill, stone_geode]", tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath())
                .toList().toString());
    }

    @Test
    void theShippedGeodesDecodeAndZeroTriesIsRefused() {
        assertEquals(new StoneGeodeFeature(16, 0, 64, 12), ModLoader.configuredFeature(PrimalProgression.id("stone_geodes")));
        JsonObject noTries = JsonParser.parseString("{\"tries\": 0}").getAsJsonObject();
        // An object with tries 0 must be refused with IllegalArgumentException, the exception
        // these codecs throw for any bad field.
        assertThrows(IllegalArgumentException.class, () -> StoneGeodeFeature.CODEC.decode(noTries));
    }

    @Test
    void geodesGrowOnStoneFacingTheCave() {
        // Stone from y 0 to 64 in the chunk at 0, 0, cut by a cave from y 30 to 34.
        for (int x = 0; x < 16; x++) for (int y = 0; y <= 64; y++) for (int z = 0; z < 16; z++) {
            if (y < 30 || y > 34) level.setBlock(new BlockPos(x, y, z), STONE.defaultBlockState(), 2);
        }
        RandomSource random = RandomSource.create();
        random.setSeed(1);
        assertTrue(ModLoader.configuredFeature(PrimalProgression.id("stone_geodes")).place(level, null, random, POS));
        // The scan covers the chunk and 12 blocks beyond it on every side.
        for (int x = -12; x < 28; x++) for (int y = -12; y <= 76; y++) for (int z = -12; z < 28; z++) {
            BlockState state = level.getBlockState(new BlockPos(x, y, z));
            if (state.is(ModBlocks.STONE_GEODE.get())) {
                // Each geode must have stone directly behind it, on the side opposite its FACING.
                assertTrue(level.getBlockState(new BlockPos(x, y, z).relative(state.getValue(FACING).getOpposite())).is(STONE));
            }
        }
    }
}
