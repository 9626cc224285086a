/*
 * Drives the mod through its Fabric events in a fresh world, then checks the blocks and entities
 * that result. The events are world ticks, attacks, item use, block breaks, jumps and
 * end-of-server ticks. The mod starts once, through the entrypoint named in fabric.mod.json, so
 * these tests also guard that declaration. Helpers place a player with one enchanted stack, set
 * and read blocks, and fire events; slot numbers below 4 are armor and 4 is the main hand.
 */
package com.garrevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.garrevik.Interface.RambleInterface;
import com.garrevik.enchantment.GodPunishEnchantment;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.event.world.WorldTickCallback;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class EnchantseriesTest {
    static final class_2248 AIR = class_2246.field_10124, STONE = class_2246.field_10340, WATER = class_2246.field_10382;
    /**
     * JUnit makes a new test instance per method, so each test gets a new world. One test
     * reassigns this field, and every helper reads it.
     */
    class_1937 world = new class_1937(false);

    @BeforeAll
    static void startTheModThroughItsEntrypoint() throws Exception {
        // Throws if fabric.mod.json is missing from the test classpath, because the stream is then
        // null.
        String json = new String(Enchantseries.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // (?s) lets .* cross lines, and the whole text becomes the first string in the main array.
        // The pattern needs the exact spacing "main": ["; without a match the json comes back
        // whole and Class.forName throws.
        String main = json.replaceAll("(?s).*\"main\": \\[\"(.+?)\".*", "$1");
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
    }

    class_1657 player(class_1887 enchantment, int slot, int level) {
        class_1657 player = new class_1657(world);
        // Every player stands at (0.5, 64, 0.5) with yaw and pitch 0, which is the base all the
        // test coordinates assume.
        player.method_5808(0.5, 64, 0.5, 0, 0);
        // Slots 0 to 3 fill armor and any other number fills the main hand; each call puts a new
        // stack there.
        class_1799 stack = slot < 4 ? (player.method_31548().armor[slot] = new class_1799()) : (player.mainHand = new class_1799());
        stack.method_7978(enchantment, level);
        world.method_8649(player);
        return player;
    }

    void set(int x, int y, int z, class_2248 block) {
        world.method_8501(new class_2338(x, y, z), block.method_9564());
    }

    class_2248 block(int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    /**
     * Fires only the world-tick event; TickSchedulerFake moves only on END_SERVER_TICK, which
     * tests invoke themselves.
     */
    void tick() {
        WorldTickCallback.EVENT.invoker().tick(world);
    }

    void attack(class_1657 player) {
        var cow = class_1299.field_6085.method_5883(world);
        // The cow stands three blocks along x, but this helper never passes it to method_8649.
        cow.method_5808(3.5, 64, 0.5, 0, 0);
        // The hand and hit result arguments are null.
        AttackEntityCallback.EVENT.invoker().interact(player, world, null, cow, null);
    }

    // The player looks through a spyglass at a stone at (0, 65, 3).
    @ParameterizedTest
    @CsvSource({
            "WATER_GODDESS_ENCHANTMENT, 0, 1, 1, 64, 1, field_10124, field_10382",
            "ICE_BLUE_BODY_ENCHANTMENT, 2, 1, 1, 65, 1, field_10382, field_10384",
            "ICE_FROST_KING_ENCHANTMENT, 0, 1, 1, 63, 1, field_10382, field_10295",
            "FIRE_SHOE, 0, 1, 1, 63, 1, field_10164, field_10540",
            "FLAME_FROST_WALKER_ENCHANTMENT, 0, 1, 1, 63, 1, field_10164, field_10092",
            "WATER_WALKER_ENCHANTMENT, 0, 1, 1, 63, 1, field_10382, field_10110",
            "WATER_WALKER_ENCHANTMENT, 0, 1, 2, 63, 0, field_10382, field_10382",
            "SPONGE_WALKER_ENCHANTMENT, 0, 1, 0, 64, 0, field_10382, field_10124",
            "LAVA_SPONGE_WALKER_ENCHANTMENT, 0, 1, 0, 64, 0, field_10164, field_10124",
            "DISSOLVE_WALKER_ENCHANTMENT, 1, 1, 0, 63, 0, field_10340, field_10340",
            "SELF_EXPLOSIVE_ENCHANTMENT, 1, 1, 0, 63, 0, field_10340, field_10124",
            "AMATERASU_ENCHANTMENT, 3, 1, 0, 66, 3, field_10124, field_10036",
            "AMATERASU_ENCHANTMENT, 3, 2, 0, 66, 3, field_10124, fire",
            "SPYGLASS_DESTRUCT_ENCHANTMENT, 4, 2, 1, 66, 4, field_10340, field_10124",
            "SPYGLASS_EXPLOSIVE_ENCHANTMENT, 4, 1, 0, 65, 4, field_10340, field_10124"})
    void tickTurnsTheBlock(String enchantment, int slot, int level, int x, int y, int z, String before, String after) throws Exception {
        set(0, 65, 3, STONE);
        set(x, y, z, (class_2248) class_2246.class.getField(before).get(null));
        // Each row gives an Enchantseries field, then slot, level, the x, y, z of the checked
        // block, and class_2246 field names for before and after, all looked up by reflection.
        // WATER_WALKER at x 2 and DISSOLVE_WALKER at y 63 expect no change, since those cells lie
        // just outside their ranges.
        player((class_1887) Enchantseries.class.getField(enchantment).get(null), slot, level).usingSpyglass = true;
        tick();
        // "fire" is not a class_2246 field, so it maps to Enchantseries.fire; only the AMATERASU
        // level 2 row uses it.
        assertEquals(after.equals("fire") ? Enchantseries.fire : class_2246.class.getField(after).get(null), block(x, y, z));
    }

    @Test
    void waterWalkerAndFengDanActInWater() {
        class_1657 player = player(Enchantseries.WATER_WALKER_ENCHANTMENT, 0, 2);
        // The level 2 boots also carry FENG_DAN level 1 on the same stack.
        player.method_31548().armor[0].method_7978(Enchantseries.FENG_DAN_ENCHANTMENT, 1);
        world.raining = true;
        tick();
        // With rain alone, no field_5904 effect may appear.
        assertNull(player.method_6112(class_1294.field_5904));
        set(0, 70, 0, STONE);
        tick();
        set(0, 64, 0, WATER);
        tick();
        // After a stone at (0, 70, 0) and then water at (0, 64, 0), with one tick each,
        // method_5578 must read 3 and method_6032 must read 18.
        assertEquals(3, player.method_6112(class_1294.field_5904).method_5578());
        assertEquals(18, player.method_6032());
    }

    @Test
    void explosionsOnUseAndAttackOnServersOnly() {
        for (boolean client : new boolean[]{false, true}) {
            // A server world first, then a client one. The stone under the user at (0, 63, 0) and
            // the stone under the cow at (3, 63, 0) must become AIR on the server and stay STONE
            // on the client.
            world = new class_1937(client);
            set(0, 63, 0, STONE);
            set(3, 63, 0, STONE);
            // Slot 4 puts each enchantment in the main hand.
            UseItemCallback.EVENT.invoker().interact(player(Enchantseries.SELF_EXPLOSIVE_ENCHANTMENT, 4, 1), world, null);
            attack(player(Enchantseries.EXPLOSIVE_COIN, 4, 1));
            assertEquals(client ? STONE : AIR, block(0, 63, 0));
            assertEquals(client ? STONE : AIR, block(3, 63, 0));
        }
    }

    @Test
    void reproductionAndSnowSwordActOnMobs() {
        class_1657 player = player(Enchantseries.REPRODUCTION_ENCHANTMENT, 4, 2);
        player.mainHand.method_7978(Enchantseries.SNOW_SWORD_ENCHANTMENT, 2);
        // Attacks the player itself first, then a cow.
        AttackEntityCallback.EVENT.invoker().interact(player, world, null, player, null);
        attack(player);
        // After the two attacks, three entities must exist, and the one at index 2 must be at the
        // cow's x of 3.5.
        assertEquals(3, world.entities.size());
        assertEquals(3.5, world.entities.get(2).method_23317());
        // Snow sword level 2 fills y 64 and 65 at the cow's base (3, 64, 0); 65 is the top cell.
        assertEquals(class_2246.field_27879, block(3, 65, 0));
    }

    @Test
    void rebelAndReviveActAfterABreak() {
        class_1657 player = player(Enchantseries.REBEL_ENCHANTMENT, 4, 1);
        player.mainHand.method_7978(Enchantseries.REVIVE_ENCHANTMENT, 1);
        set(1, 60, 0, STONE);
        set(0, 61, 0, WATER);
        // Only the AFTER event fires. (0, 60, 0) was never set, yet it must read STONE afterwards;
        // the stone beside it goes, and the water above stays.
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, new class_2338(0, 60, 0), STONE.method_9564(), null);
        assertEquals(AIR, block(1, 60, 0));
        assertEquals(WATER, block(0, 61, 0));
        assertEquals(STONE, block(0, 60, 0));
    }

    @Test
    void experienceExchangeCancelsTheBreak() {
        class_1657 player = player(Enchantseries.EXPERIENCE_EXCHANGE_ENCHANTMENT, 4, 3);
        set(0, 60, 0, STONE);
        // BEFORE must return false. The block must be cleared, and field_7495 must read 3 at level
        // 3, as cancelDropToExperience would give.
        assertFalse(PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, new class_2338(0, 60, 0), STONE.method_9564(), null));
        assertEquals(AIR, block(0, 60, 0));
        assertEquals(3, player.field_7495);
    }

    @Test
    void dissolvedBlocksComeBack() {
        player(Enchantseries.DISSOLVE_WALKER_ENCHANTMENT, 1, 1);
        set(1, 65, 1, STONE);
        // Stone at (1, 65, 1) lies inside the level 1 dissolve box (y 64 to 65), so this tick
        // clears it.
        tick();
        // Checked before each of 20 end-of-server ticks it is still AIR; the restore task comes
        // due on the 20th.
        for (int i = 0; i < 20; i++) {
            assertEquals(AIR, block(1, 65, 1));
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(null);
        }
        assertEquals(STONE, block(1, 65, 1));
    }

    @Test
    void spyglassesNeedALookedAtBlock() {
        class_1657 player = player(Enchantseries.SPYGLASS_LIGHTNING_ENCHANTMENT, 4, 2);
        player.usingSpyglass = true;
        // All three spyglass enchantments sit at level 2 on the same main hand.
        player.mainHand.method_7978(Enchantseries.SPYGLASS_DESTRUCT_ENCHANTMENT, 2);
        player.mainHand.method_7978(Enchantseries.SPYGLASS_EXPLOSIVE_ENCHANTMENT, 2);
        set(0, 65, 41, STONE);
        tick();
        // The stone is 41 blocks out along z, beyond the 40-block ray, so only the player exists
        // and the stone survives.
        assertEquals(1, world.entities.size());
        assertEquals(STONE, block(0, 65, 41));
        set(0, 65, 3, STONE);
        tick();
        // Two entities from SPYGLASS_LIGHTNING level 2 plus the player make 3; index 2 stands at
        // 65 + 1.
        assertEquals(3, world.entities.size());
        assertEquals(66, world.entities.get(2).method_23318());
    }

    @Test
    void rambleJumpPushesForward() {
        class_1657 player = player(Enchantseries.RAMBLE_ENCHANTMENT, 0, 2);
        player.method_5808(0, 64, 0, 90, 0);
        RambleInterface.EVENT.invoker().onJump(player);
        // Yaw 90 at level 2 gives an x push of -0.5 * 2 * sin(90°) = -1.0.
        assertEquals(-1.0, player.method_18798().method_10216(), 1e-9);
    }

    @Test
    void godPunishStrikesTheTrident() {
        class_1685 trident = new class_1685(world);
        trident.method_5808(1.3, 64, 2.7, 0, 0);
        GodPunishEnchantment.Instance.createLightning(trident);
        // The first entity in the world must sit exactly at the trident's position, (1.3, 64,
        // 2.7).
        assertEquals(trident.method_19538(), world.entities.get(0).method_19538());
    }
}
