/*
 * When the stack the player holds carries this enchantment, it sets off an explosion at the
 * damaged entity's position, caused by the player.
 */
package com.garrevik.enchantment;

import com.garrevik.Enchantseries;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;

public class ExplosiveCoin extends class_1887 {
    public ExplosiveCoin() {
        super(class_1887.class_1888.field_9087, class_1886.field_9074, class_1304.field_6173);
    }

    public static void onDamaged(class_1657 player, class_1297 entity) {
        class_1937 world = player.method_37908();
        // Level 0 means the stack from method_6047 lacks this enchantment, and then nothing
        // happens.
        int level = class_1890.method_8225(Enchantseries.EXPLOSIVE_COIN, player.method_6047());
        // A world with field_9236 set, which the test builds as a client world, gets no explosion;
        // the blast power equals the level.
        if (level > 0 && !world.field_9236) {
            world.method_8537(player, entity.method_23317(), entity.method_23318(), entity.method_23321(), level, false, class_1937.class_7867.field_40891);
        }
    }
}
