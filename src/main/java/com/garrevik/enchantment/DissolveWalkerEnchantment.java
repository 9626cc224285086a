/*
 * Clears the blocks around pos and queues each block's return on TickSchedulerFake, so it comes
 * back 20 end-of-server ticks later.
 */
package com.garrevik.enchantment;

import com.garrevik.scheduler.TickSchedulerFake;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class DissolveWalkerEnchantment extends class_1887 {
    public DissolveWalkerEnchantment() {
        super(class_1887.class_1888.field_9087, class_1886.field_9068, class_1304.field_6174);
    }

    public static void dissolveBlock(class_1657 player, class_1937 world, class_2338 pos, int level) {
        // The box spans level blocks on x and z and runs from pos.y to pos.y + 1; level 1 gives 3
        // x 2 x 3 = 18 positions.
        for (class_2338 blockPos : class_2338.method_10097(pos.method_10069(-level, 0, -level), pos.method_10069(level, 1, level))) {
            class_2680 state = world.method_8320(blockPos);
            if (!state.method_26215()) {
                world.method_8501(blockPos, class_2246.field_10124.method_9564());
                // The lambda keeps the state from before the change. After 20 end-of-server ticks
                // that state comes back and overwrites whatever stands there then.
                TickSchedulerFake.schedule(20, () -> world.method_8501(blockPos, state));
            }
        }
    }
}
