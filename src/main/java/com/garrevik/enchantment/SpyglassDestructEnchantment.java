/*
 * Breaks blocks around the block the player looks at, up to 40 blocks away; the area grows with
 * level.
 */
package com.garrevik.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3965;

public class SpyglassDestructEnchantment extends class_1887 {
    public static SpyglassDestructEnchantment Instance;

    public SpyglassDestructEnchantment() {
        super(class_1887.class_1888.field_9087, class_1886.field_9075, class_1304.field_6173, class_1304.field_6171);
        Instance = this;
    }

    public void lookDestruct(class_1657 player, int level) {
        class_1937 world = player.method_37908();
        // Casts a ray 40 long from the player. The cast assumes a class_3965 result, and
        // method_17777 gives its block position.
        class_2338 blockPos = ((class_3965) player.method_5745(40.0, 0.0F, false)).method_17777();
        // If the hit state reports method_26215, the call ends and nothing is broken.
        if (world.method_8320(blockPos).method_26215()) {
            return;
        }
        // Level 1 breaks only the hit block; level 2 breaks a 3 x 3 x 3 cube, so from (0, 65, 3)
        // it reaches (1, 66, 4), as the test row expects.
        int radius = level - 1;
        for (class_2338 pos : class_2338.method_10097(blockPos.method_10069(-radius, -radius, -radius), blockPos.method_10069(radius, radius, radius))) {
            world.method_8651(pos, true, player);
        }
    }
}
