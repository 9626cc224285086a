/*
 * Declares a jump event: EVENT's invoker passes the jumping class_1309 to each registered
 * listener's onJump, in registration order.
 */
package com.garrevik.Interface;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1309;

public interface RambleInterface {
    Event<RambleInterface> EVENT = EventFactory.createArrayBacked(RambleInterface.class, listeners -> entity -> {
        for (RambleInterface listener : listeners) {
            listener.onJump(entity);
        }
    });

    void onJump(class_1309 entity);
}
