// Fabric API stand-in: AttackEntityCallback
package net.fabricmc.fabric.api.event.player;

import java.util.Arrays;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

public interface AttackEntityCallback {
    Event<AttackEntityCallback> EVENT = EventFactory.createArrayBacked(AttackEntityCallback.class, listeners -> (player, world, hand, entity, hitResult) -> Arrays.stream(listeners)
            .map(listener -> listener.interact(player, world, hand, entity, hitResult))
            .filter(result -> result != class_1269.field_5811).findFirst().orElse(class_1269.field_5811));

    class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_3966 hitResult);
}
