/*
 * Instantiates each imported enchantment class once and keeps each one in a public static final
 * field, where the events and tests look them up. Building them here is also what fills the shown
 * Instance fields, such as WaterGoddessEnchantment.Instance and SnowSwordEnchantment.Instance, so
 * those stay null until this class initializes. Enchantments with no class of their own come from
 * plain. The entrypoint, onInitialize, only delegates to EventInit.start.
 */
package com.garrevik;

import com.garrevik.enchantment.BlueIceBodyEnchantment;
import com.garrevik.enchantment.DissolveWalkerEnchantment;
import com.garrevik.enchantment.ExperienceExchangeEnchantment;
import com.garrevik.enchantment.ExplosiveCoin;
import com.garrevik.enchantment.FireShoe;
import com.garrevik.enchantment.FlameFrostWalkerEnchantment;
import com.garrevik.enchantment.GodPunishEnchantment;
import com.garrevik.enchantment.IceFrostKingEnchantment;
import com.garrevik.enchantment.LavaSpongeWalkerEnchantment;
import com.garrevik.enchantment.RambleEnchantment;
import com.garrevik.enchantment.SelfExplosiveEnchantment;
import com.garrevik.enchantment.SnowSwordEnchantment;
import com.garrevik.enchantment.SpongeWalkerEnchantment;
import com.garrevik.enchantment.SpyglassDestructEnchantment;
import com.garrevik.enchantment.SpyglassExplosiveEnchantment;
import com.garrevik.enchantment.SpyglassLightningEnchantment;
import com.garrevik.enchantment.WaterGoddessEnchantment;
import com.garrevik.enchantment.WaterWalker;
import com.garrevik.event.EventInit;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2248;

public class Enchantseries implements ModInitializer {
    /**
     * Field names are relied on: the parameterized test finds them with getField, so renaming a
     * field breaks its rows.
     */
    public static final class_1887 WATER_GODDESS_ENCHANTMENT = new WaterGoddessEnchantment();
    public static final class_1887 ICE_BLUE_BODY_ENCHANTMENT = new BlueIceBodyEnchantment();
    public static final class_1887 ICE_FROST_KING_ENCHANTMENT = new IceFrostKingEnchantment();
    public static final class_1887 FIRE_SHOE = new FireShoe();
    public static final class_1887 FLAME_FROST_WALKER_ENCHANTMENT = new FlameFrostWalkerEnchantment();
    public static final class_1887 WATER_WALKER_ENCHANTMENT = new WaterWalker();
    /**
     * No class of its own, only plain's anonymous subclass, so this field is the one handle to
     * this enchantment object.
     */
    public static final class_1887 FENG_DAN_ENCHANTMENT = plain(class_1886.field_9068);
    public static final class_1887 AMATERASU_ENCHANTMENT = plain(class_1886.field_9080);
    public static final class_1887 SPONGE_WALKER_ENCHANTMENT = new SpongeWalkerEnchantment();
    public static final class_1887 LAVA_SPONGE_WALKER_ENCHANTMENT = new LavaSpongeWalkerEnchantment();
    public static final class_1887 DISSOLVE_WALKER_ENCHANTMENT = new DissolveWalkerEnchantment();
    public static final class_1887 SPYGLASS_LIGHTNING_ENCHANTMENT = new SpyglassLightningEnchantment();
    public static final class_1887 SPYGLASS_DESTRUCT_ENCHANTMENT = new SpyglassDestructEnchantment();
    public static final class_1887 SPYGLASS_EXPLOSIVE_ENCHANTMENT = new SpyglassExplosiveEnchantment();
    public static final class_1887 SELF_EXPLOSIVE_ENCHANTMENT = new SelfExplosiveEnchantment();
    public static final class_1887 RAMBLE_ENCHANTMENT = new RambleEnchantment();
    public static final class_1887 REBEL_ENCHANTMENT = plain(class_1886.field_9069);
    /**
     * Same target as REBEL but a separate instance, so one stack can carry both, as
     * rebelAndReviveActAfterABreak does.
     */
    public static final class_1887 REVIVE_ENCHANTMENT = plain(class_1886.field_9069);
    public static final class_1887 REPRODUCTION_ENCHANTMENT = plain(class_1886.field_9074);
    public static final class_1887 SNOW_SWORD_ENCHANTMENT = new SnowSwordEnchantment();
    public static final class_1887 EXPERIENCE_EXCHANGE_ENCHANTMENT = new ExperienceExchangeEnchantment();
    public static final class_1887 EXPLOSIVE_COIN = new ExplosiveCoin();
    public static final class_1887 GOD_PUNISH_ENCHANTMENT = new GodPunishEnchantment();
    /**
     * A new class_2248 rather than one of class_2246's fields; the AMATERASU level 2 row expects
     * this very object at (0, 66, 3), compared by reference.
     */
    public static final class_2248 fire = new class_2248();

    /**
     * Passes field_9087 and the target but, unlike the dedicated classes, no class_1304 slot. The
     * empty braces make each call a new anonymous subclass instance.
     */
    private static class_1887 plain(class_1886 target) {
        return new class_1887(class_1887.class_1888.field_9087, target) {
        };
    }

    @Override
    public void onInitialize() {
        // The tests start the mod through this method, which they find in fabric.mod.json, before
        // they fire any event.
        EventInit.start();
    }
}
