/*
 * Runs the mod without the game. After onInitialize, it places field_10382 (WATER in the test) at
 * (0, -1, 0) and puts a level 1 Frost King stack in armor slot 0. It then fires one world tick and
 * one end-of-server tick with a null server. Last, it prints whether that block is now
 * field_10295.
 */
import com.garrevik.Enchantseries;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.world.WorldTickCallback;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

/** Plays the game's part: a player in Frost King boots on water, ticked once. */
public class Example {
    public static void main(String[] args) {
        new Enchantseries().onInitialize();
        // false builds the same kind of world as the server case in
        // explosionsOnUseAndAttackOnServersOnly.
        class_1937 world = new class_1937(false);
        class_2338 below = new class_2338(0, -1, 0);
        world.method_8501(below, class_2246.field_10382.method_9564());
        class_1657 player = new class_1657(world);
        player.method_31548().armor[0] = new class_1799();
        player.method_31548().armor[0].method_7978(Enchantseries.ICE_FROST_KING_ENCHANTMENT, 1);
        world.method_8649(player);
        WorldTickCallback.EVENT.invoker().tick(world);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(null);
        System.out.println("The water under the player is ice: " + (world.method_8320(below).method_26204() == class_2246.field_10295));
    }
}
