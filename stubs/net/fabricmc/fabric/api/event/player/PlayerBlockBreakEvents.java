// Fabric API stand-in: PlayerBlockBreakEvents
package net.fabricmc.fabric.api.event.player;

import java.util.Arrays;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * Unlike Fabric API, this stub has no CANCELED event for breaks that a BEFORE listener stops.
 */
public final class PlayerBlockBreakEvents {
    public static final Event<Before> BEFORE = EventFactory.createArrayBacked(Before.class, listeners -> (world, player, pos, state, blockEntity) -> Arrays.stream(listeners)
            .allMatch(listener -> listener.beforeBlockBreak(world, player, pos, state, blockEntity)));
    public static final Event<After> AFTER = EventFactory.createArrayBacked(After.class, listeners -> (world, player, pos, state, blockEntity) -> Arrays.stream(listeners)
            .forEach(listener -> listener.afterBlockBreak(world, player, pos, state, blockEntity)));

    public interface Before {
        boolean beforeBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity);
    }

    public interface After {
        void afterBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity);
    }
}
