/*
 * Trades a block for experience: cancelDropToExperience sets pos to field_10124 (AIR in the test)
 * and passes level to the player's method_7255.
 */
package com.garrevik.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

public class ExperienceExchangeEnchantment extends class_1887 {
    /**
     * The constructor sets this, so it points at the instance made in Enchantseries.
     */
    public static ExperienceExchangeEnchantment Instance;

    public ExperienceExchangeEnchantment() {
        super(class_1887.class_1888.field_9087, class_1886.field_9069, class_1304.field_6173);
        Instance = this;
    }

    public void cancelDropToExperience(class_1937 world, class_1657 player, class_2338 pos, int level) {
        world.method_8501(pos, class_2246.field_10124.method_9564());
        // At level 3 the test expects field_7495 to read 3.
        player.method_7255(level);
    }
}
