/*
 * of builds a class_1282 from type alone and does not read world; DAMAGE_TYPE is one such string.
 */
package com.garrevik.damage;

import net.minecraft.class_1282;
import net.minecraft.class_1937;

public class FengdanDamage {
    public static final String DAMAGE_TYPE = "enchantseries:fengdan";

    public static class_1282 of(class_1937 world, String type) {
        return new class_1282(type);
    }
}
