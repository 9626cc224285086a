/*
 * Runs tasks a set number of end-of-server ticks later. The tick counter and task map are static,
 * so every instance advances and drains the same queue.
 */
package com.garrevik.scheduler;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class TickSchedulerFake implements ServerTickEvents.EndTick {
    private static final Map<Runnable, Integer> TASKS = new LinkedHashMap<>();
    private static int tick;

    public static void schedule(int ticks, Runnable task) {
        // Keyed by the Runnable, so scheduling the same object again replaces its due tick instead
        // of queuing it twice.
        TASKS.put(task, tick + ticks);
    }

    @Override
    public void onEndTick(MinecraftServer server) {
        tick++;
        // The copy lets due tasks be removed, and new ones added by a running task, during the
        // loop; those new ones run on a later tick.
        new LinkedHashMap<>(TASKS).forEach((task, due) -> {
            if (due <= tick) {
                TASKS.remove(task);
                task.run();
            }
        });
    }
}
