// Fabric API stand-in: ServerTickEvents
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.Arrays;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
    /**
     * Only END_SERVER_TICK exists here; Fabric API's ServerTickEvents also defines
     * START_SERVER_TICK, START_WORLD_TICK and END_WORLD_TICK.
     */
    public static final Event<EndTick> END_SERVER_TICK = EventFactory.createArrayBacked(EndTick.class, listeners -> server -> Arrays.stream(listeners).forEach(listener -> listener.onEndTick(server)));

    public interface EndTick {
        void onEndTick(MinecraftServer server);
    }
}
