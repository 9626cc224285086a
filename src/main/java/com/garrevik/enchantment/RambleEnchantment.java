/*
 * Pushes a jumping entity along the direction of its yaw, harder at higher levels.
 */
package com.garrevik.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class RambleEnchantment extends class_1887 {
    public RambleEnchantment() {
        super(class_1887.class_1888.field_9087, class_1886.field_9079, class_1304.field_6166);
    }

    public static void onJump(class_1309 entity, int level) {
        double yaw = Math.toRadians(entity.method_36454());
        // Each level adds 0.5 to the push. At yaw 90 and level 2, x = -sin(90°) * 0.5 * 2 = -1.0,
        // and z is about 0.
        entity.method_5762(-Math.sin(yaw) * 0.5 * level, 0.0, Math.cos(yaw) * 0.5 * level);
    }
}
