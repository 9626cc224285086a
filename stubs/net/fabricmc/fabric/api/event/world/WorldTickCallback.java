// Fabric API stand-in: WorldTickCallback
package net.fabricmc.fabric.api.event.world;

import java.util.Arrays;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1937;

public interface WorldTickCallback {
    Event<WorldTickCallback> EVENT = EventFactory.createArrayBacked(WorldTickCallback.class, listeners -> world -> Arrays.stream(listeners).forEach(listener -> listener.tick(world)));

    void tick(class_1937 world);
}
