/*
 * Spawns level entities of type class_1299.field_6112 on top of the block the player looks at. The
 * block is found by a ray 40 blocks long, and nothing spawns when the hit state reports
 * method_26215.
 */
package com.garrevik.enchantment;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3965;

public class SpyglassLightningEnchantment extends class_1887 {
    public static SpyglassLightningEnchantment Instance;

    public SpyglassLightningEnchantment() {
        super(class_1887.class_1888.field_9087, class_1886.field_9075, class_1304.field_6173, class_1304.field_6171);
        Instance = this;
    }

    public void lookLightning(class_1657 player, int level) {
        class_1937 world = player.method_37908();
        // A stone 41 blocks out along z is beyond the ray, so the test sees no new entity.
        class_2338 blockPos = ((class_3965) player.method_5745(40.0, 0.0F, false)).method_17777();
        if (world.method_8320(blockPos).method_26215()) {
            return;
        }
        // Each pass builds a fresh entity, so level 2 adds two, and with the player that makes the
        // test's 3.
        for (int i = 0; i < level; i++) {
            class_1538 lightningEntity = class_1299.field_6112.method_5883(world);
            // Placed at the block's x and z center and at y + 1; a stone at y 65 gives y 66.
            lightningEntity.method_5808(blockPos.method_10263() + 0.5, blockPos.method_10264() + 1, blockPos.method_10260() + 0.5, 0.0F, 0.0F);
            world.method_8649(lightningEntity);
        }
    }
}
