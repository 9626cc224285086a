/*
 * Turns field_10164 into field_10540 in one flat layer, at pos.y - 1, within level blocks on x and
 * z; level 1 covers 9 positions.
 */
package com.garrevik.enchantment;

import com.garrevik.utils.CommonUtils;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

public class FireShoe extends class_1887 {
    public FireShoe() {
        super(class_1887.class_1888.field_9087, class_1886.field_9079, class_1304.field_6166);
    }

    public static void freezeLava(class_1657 player, class_1937 world, class_2338 pos, int level) {
        CommonUtils.replaceBlocks(world, pos, level, -1, -1, class_2246.field_10164, class_2246.field_10540);
    }
}
