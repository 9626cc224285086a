/*
 * Helpers: a level total over inventory slots 0 to 3, and a box-shaped block swap used by nine of
 * the enchantment classes.
 */
package com.garrevik.utils;

import net.minecraft.class_1657;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

public class CommonUtils {
    public static int getEnchantTotalLevel(class_1657 player, class_1887 enchantment) {
        int total = 0;
        // Levels add up across slots, so level 1 in slot 0 plus level 2 in slot 2 gives 3.
        for (int slot = 0; slot < 4; slot++) {
            total += class_1890.method_8225(enchantment, player.method_31548().method_7372(slot));
        }
        return total;
    }

    /** Turns `from` blocks into `to` within `radius` on x and z, from pos.y + minY to pos.y + maxY. */
    public static void replaceBlocks(class_1937 world, class_2338 pos, int radius, int minY, int maxY, class_2248 from, class_2248 to) {
        // Both corners are inclusive: radius 1 with minY = maxY = -1 gives a 3 x 3 layer of 9
        // positions just below pos.
        for (class_2338 blockPos : class_2338.method_10097(pos.method_10069(-radius, minY, -radius), pos.method_10069(radius, maxY, radius))) {
            // Matches on the block alone, so any state of from counts, and each match gets to's
            // method_9564 state.
            if (world.method_8320(blockPos).method_26204() == from) {
                world.method_8501(blockPos, to.method_9564());
            }
        }
    }
}
