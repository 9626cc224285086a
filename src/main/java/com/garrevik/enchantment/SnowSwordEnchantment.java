/*
 * Fills a column above pos with field_27879, from pos.y to pos.y + level - 1, only at cells
 * holding field_10124 (AIR in the test).
 */
package com.garrevik.enchantment;

import com.garrevik.utils.CommonUtils;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

public class SnowSwordEnchantment extends class_1887 {
    public static SnowSwordEnchantment Instance;

    public SnowSwordEnchantment() {
        super(class_1887.class_1888.field_9087, class_1886.field_9074, class_1304.field_6173);
        Instance = this;
    }

    public void BlockToPowderSnow(class_1309 livingEntity, class_1937 world, class_2338 pos, int level) {
        // Radius 0 keeps it to one column; at level 2 with pos (3, 64, 0), cells at y 64 and 65
        // change, and the test checks (3, 65, 0).
        CommonUtils.replaceBlocks(world, pos, 0, 0, level - 1, class_2246.field_10124, class_2246.field_27879);
    }
}
