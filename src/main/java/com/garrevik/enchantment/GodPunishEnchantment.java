/*
 * Declares an enchantment that publishes its most recently built object through a static field.
 * Its createLightning method makes a class_1538 from class_1299.field_6112 in the class_1685's own
 * world, moves it to that entity's current coordinates, and spawns it with method_8649.
 */
package com.garrevik.enchantment;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1538;
import net.minecraft.class_1685;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_243;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GodPunishEnchantment extends class_1887 {
    private static final Logger LOGGER = LoggerFactory.getLogger(GodPunishEnchantment.class);
    /**
     * Every constructor call overwrites this, so it refers to the last object built. It stays null
     * until the constructor has run at least once.
     */
    public static GodPunishEnchantment Instance;

    public int method_8183() {
        return 1;
    }

    public boolean method_8193() {
        return true;
    }

    public GodPunishEnchantment() {
        super(class_1887.class_1888.field_9087, class_1886.field_9073, new class_1304[]{class_1304.field_6173});
        Instance = this;
    }

    public void createLightning(class_1685 tridentEntity) {
        class_1538 lightningEntity = class_1299.field_6112.method_5883(tridentEntity.method_37908());
        class_243 pos = tridentEntity.method_19538();
        // Only the position comes from the trident. Yaw and pitch are fixed at 0.0F.
        lightningEntity.method_5808(pos.method_10216(), pos.method_10214(), pos.method_10215(), 0.0F, 0.0F);
        tridentEntity.method_37908().method_8649(lightningEntity);
    }
}
