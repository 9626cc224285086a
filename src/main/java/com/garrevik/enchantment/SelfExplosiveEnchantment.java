/*
 * Declares an enchantment whose activeSelfExplosive makes a player cause an explosion at the block
 * they stand in, using the enchantment level directly as the numeric power argument to
 * method_8537. The constructor stores itself in Instance. EventInit calls through Instance both on
 * every world tick and on item use, so this class must be constructed before those listeners fire,
 * or the calls fail on null.
 */
package com.garrevik.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelfExplosiveEnchantment extends class_1887 {
    private static final Logger LOGGER = LoggerFactory.getLogger(SelfExplosiveEnchantment.class);
    public static SelfExplosiveEnchantment Instance;

    public SelfExplosiveEnchantment() {
        super(class_1887.class_1888.field_9090, class_1886.field_9079, new class_1304[]{class_1304.field_6173});
        Instance = this;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        return true;
    }

    public boolean method_8195() {
        return true;
    }

    @Override
    public int method_8183() {
        return 8;
    }

    public void activeSelfExplosive(class_1309 livingEntity, int level) {
        class_1937 world = livingEntity.method_37908();
        // Nothing happens when field_9236 is set. Entities that are not class_1657 are also
        // ignored, even if they carry the enchantment.
        if (!world.field_9236) {
            if (livingEntity instanceof class_1657) {
                class_1657 player = (class_1657) livingEntity;
                class_2338 blockPos = player.method_24515();
                // Adding 0.5 to each integer block coordinate centres the explosion in the block.
                // For example, a player in block (10, 64, -3) explodes at (10.5, 64.5, -2.5) with
                // power equal to the level passed in.
                world.method_8537(player, blockPos.method_10263() + 0.5, blockPos.method_10264() + 0.5, blockPos.method_10260() + 0.5, level, false, class_1937.class_7867.field_40891);
            }
        }
    }
}
