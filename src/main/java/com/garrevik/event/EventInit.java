/*
 * Wires the enchantment effects into game events. A world-tick loop checks each player's armor and
 * held stacks, and for every enchantment found it calls the matching effect with the level read
 * from those stacks. Separate listeners handle item use, entity attacks, RambleInterface jumps and
 * block breaking, and a TickSchedulerFake runs at the end of each server tick. The effect classes
 * also register their own listeners. start must run after Enchantseries and the Instance fields
 * used here exist. Each call registers every listener again, so effects would then fire more than
 * once.
 */
package com.garrevik.event;

import com.garrevik.Enchantseries;
import com.garrevik.Interface.RambleInterface;
import com.garrevik.damage.FengdanDamage;
import com.garrevik.enchantment.BlueIceBodyEnchantment;
import com.garrevik.enchantment.DiscountEnchantment;
import com.garrevik.enchantment.DissolveWalkerEnchantment;
import com.garrevik.enchantment.DrawCircleEnchantment;
import com.garrevik.enchantment.ExperienceExchangeEnchantment;
import com.garrevik.enchantment.ExplosiveCoin;
import com.garrevik.enchantment.FireShoe;
import com.garrevik.enchantment.FlameFrostWalkerEnchantment;
import com.garrevik.enchantment.IceFrostKingEnchantment;
import com.garrevik.enchantment.LavaSpongeWalkerEnchantment;
import com.garrevik.enchantment.MidasTouchEnchantment;
import com.garrevik.enchantment.RambleEnchantment;
import com.garrevik.enchantment.SelfExplosiveEnchantment;
import com.garrevik.enchantment.SlimeFeetEnchantment;
import com.garrevik.enchantment.SnowSwordEnchantment;
import com.garrevik.enchantment.SpiderPowerEnchantment;
import com.garrevik.enchantment.SpongeWalkerEnchantment;
import com.garrevik.enchantment.SpyglassDestructEnchantment;
import com.garrevik.enchantment.SpyglassExplosiveEnchantment;
import com.garrevik.enchantment.SpyglassLightningEnchantment;
import com.garrevik.enchantment.WaterGoddessEnchantment;
import com.garrevik.enchantment.WaterWalker;
import com.garrevik.enchantment.WishEnchantment;
import com.garrevik.scheduler.TickSchedulerFake;
import com.garrevik.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.event.world.WorldTickCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventInit {
    /**
     * This logger is named after Enchantseries, not EventInit, so anything logged here appears
     * under that name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(Enchantseries.class);
    /**
     * Shared by the listeners. Only the rebel block-break handler draws from it.
     */
    private static final Random random = new Random();
    public static void start() {
        WorldTickCallback.EVENT.register(
                world -> {
                    // Every effect below is re-evaluated on each tick for each player, so
                    // level-gated effects repeat every tick for as long as their condition holds.
                    for (class_1657 player : world.method_18456()) {
                        // The four method_7372 slots 0 to 3 are bound to boots, leg, chest and
                        // head. Checks that read only boots ignore the other three slots.
                        class_1799 boots = player.method_31548().method_7372(0);
                        class_1799 leg = player.method_31548().method_7372(1);
                        class_1799 chest = player.method_31548().method_7372(2);
                        class_1799 head = player.method_31548().method_7372(3);

                        // Water goddess and blue ice body get their level from
                        // CommonUtils.getEnchantTotalLevel on the whole player. Most later checks
                        // read one stack at a time with class_1890.method_8225.
                        int waterGoddessLevel = CommonUtils.getEnchantTotalLevel(player, Enchantseries.WATER_GODDESS_ENCHANTMENT);
                        if (waterGoddessLevel > 0) {
                            // BlockToWater is reached through Instance, unlike the static helpers
                            // called just below, so WaterGoddessEnchantment must already be
                            // constructed.
                            WaterGoddessEnchantment.Instance.BlockToWater(player, player.method_37908(), player.method_24515(), waterGoddessLevel);
                        }

                        int blueIceBodyLevel = CommonUtils.getEnchantTotalLevel(player, Enchantseries.ICE_BLUE_BODY_ENCHANTMENT);
                        if (blueIceBodyLevel > 0) {
                            BlueIceBodyEnchantment.freezeRange(player, player.method_37908(), player.method_24515(), blueIceBodyLevel);
                        }

                        // The level is read twice, once for the test and once as the argument.
                        // Both reads use the same boots stack, so the two values match.
                        if (class_1890.method_8225(Enchantseries.ICE_FROST_KING_ENCHANTMENT, boots) > 0) {
                            IceFrostKingEnchantment.freezeBlock(player, player.method_37908(), player.method_24515(), class_1890.method_8225(Enchantseries.ICE_FROST_KING_ENCHANTMENT, boots));
                        }
                        if (class_1890.method_8225(Enchantseries.FIRE_SHOE, boots) > 0) {
                            FireShoe.freezeLava(player, player.method_37908(), player.method_24515(), class_1890.method_8225(Enchantseries.FIRE_SHOE, boots));
                        }
                        if (class_1890.method_8225(Enchantseries.FIRE_SHOE, boots) > 0) {
                            FireShoe.freezeLava(player, player.method_37908(), player.method_24515(), class_1890.method_8225(Enchantseries.FIRE_SHOE, boots));
                        }
                        if (class_1890.method_8225(Enchantseries.FLAME_FROST_WALKER_ENCHANTMENT, boots) > 0) {
                            FlameFrostWalkerEnchantment.freezeLava(player, player.method_37908(), player.method_24515(), class_1890.method_8225(Enchantseries.FLAME_FROST_WALKER_ENCHANTMENT, boots));
                        }

                        //water walker
                        if (class_1890.method_8225(Enchantseries.WATER_WALKER_ENCHANTMENT, boots) > 0) {
                            // walkLand runs whenever the boots carry the enchantment. The
                            // class_1293 is added only while method_5799 holds, with arguments 10
                            // and level + 1; for example, level 2 passes 3.
                            WaterWalker.walkLand(player, player.method_37908(), player.method_24515(), class_1890.method_8225(Enchantseries.WATER_WALKER_ENCHANTMENT, boots));
                            if (player.method_5799()) {
                                player.method_6092(new class_1293(class_1294.field_5904, 10, class_1890.method_8225(Enchantseries.WATER_WALKER_ENCHANTMENT, boots) + 1));
                            }
                        }

                        // Damage applies if any of the four armor pieces carries FENG_DAN. The
                        // player must also satisfy method_5799, or pass both method_8419 and
                        // method_8311 at their block. Because && binds tighter than ||, those two
                        // world checks pair together. The 1.0F is dealt again on every tick the
                        // condition holds.
                        if ((class_1890.method_8225(Enchantseries.FENG_DAN_ENCHANTMENT, boots) > 0
                                || class_1890.method_8225(Enchantseries.FENG_DAN_ENCHANTMENT, leg) > 0
                                || class_1890.method_8225(Enchantseries.FENG_DAN_ENCHANTMENT, chest) > 0
                                || class_1890.method_8225(Enchantseries.FENG_DAN_ENCHANTMENT, head) > 0)
                                && (player.method_5799() || player.method_37908().method_8419() && player.method_37908().method_8311(player.method_24515()))) {
                            player.method_5643(FengdanDamage.of(player.method_37908(), FengdanDamage.DAMAGE_TYPE), 1.0F);
                        }
                        if (class_1890.method_8225(Enchantseries.AMATERASU_ENCHANTMENT, head) > 0) {
                            int level = class_1890.method_8225(Enchantseries.AMATERASU_ENCHANTMENT, head);
                            // method_5745 with reach 40.0 gives a result cast to class_3965. Its
                            // method_17777 position is the target block, and method_10084 of that
                            // position is where fire may go.
                            class_3965 hitResult = (class_3965) player.method_5745(40.0, 0.0F, false);
                            class_2338 blockPos = hitResult.method_17777();
                            class_2680 blockState = player.method_37908().method_8320(blockPos);
                            class_2338 firePos = blockPos.method_10084();
                            // Level 1 places class_2246.field_10036. Any higher level places
                            // Enchantseries.fire instead. In both cases the target must not be
                            // empty per method_26215, must not already be that state, and the
                            // block above must be empty. Once fire is placed, the next tick finds
                            // the spot above filled and places nothing more.
                            if (level == 1) {
                                if (!blockState.method_26215() && !blockState.equals(class_2246.field_10036.method_9564())
                                        && player.method_37908().method_8320(firePos).method_26215()) {
                                    player.method_37908().method_8501(firePos, class_2246.field_10036.method_9564());
                                }
                            } else {
                                if (!blockState.method_26215() && !blockState.equals(Enchantseries.fire.method_9564())
                                        && player.method_37908().method_8320(firePos).method_26215()) {
                                    player.method_37908().method_8501(firePos, Enchantseries.fire.method_9564());
                                }
                            }
                        }
                        //海绵行者
                        if (class_1890.method_8225(Enchantseries.SPONGE_WALKER_ENCHANTMENT, boots) > 0
                                && player.method_5799()) {
                            SpongeWalkerEnchantment.updateWater(
                                    player.method_37908(),
                                    player.method_24515(),
                                    class_1890.method_8225(Enchantseries.SPONGE_WALKER_ENCHANTMENT, boots)
                            );
                        }
                        //海绵潜影
                        if (class_1890.method_8225(Enchantseries.LAVA_SPONGE_WALKER_ENCHANTMENT, boots) > 0
                                && player.method_5771()) {
                            LavaSpongeWalkerEnchantment.updateLava(
                                    player.method_37908(),
                                    player.method_24515(),
                                    class_1890.method_8225(Enchantseries.LAVA_SPONGE_WALKER_ENCHANTMENT, boots)
                            );
                        }
                        //迷雾行者
                        int dissolveLevel =
                                class_1890.method_8225(Enchantseries.DISSOLVE_WALKER_ENCHANTMENT, boots)
                                        + class_1890.method_8225(Enchantseries.DISSOLVE_WALKER_ENCHANTMENT, leg)
                                        + class_1890.method_8225(Enchantseries.DISSOLVE_WALKER_ENCHANTMENT, chest)
                                        + class_1890.method_8225(Enchantseries.DISSOLVE_WALKER_ENCHANTMENT, head);
                        if (dissolveLevel > 0) {
                            DissolveWalkerEnchantment.dissolveBlock(
                                    player,
                                    player.method_37908(),
                                    player.method_24515(),
                                    dissolveLevel
                            );
                        }
                        //spyglass fury
                        if (player.method_31550() && (class_1890.method_8225(Enchantseries.SPYGLASS_LIGHTNING_ENCHANTMENT, player.method_6047()) > 0
                                || class_1890.method_8225(Enchantseries.SPYGLASS_LIGHTNING_ENCHANTMENT, player.method_6079()) > 0)) {
                            SpyglassLightningEnchantment.Instance.lookLightning(
                                    player, class_1890.method_8225(Enchantseries.SPYGLASS_LIGHTNING_ENCHANTMENT, player.method_6047()) + class_1890.method_8225(Enchantseries.SPYGLASS_LIGHTNING_ENCHANTMENT, player.method_6079())
                            );
                        }
                        //spyglass destruct
                        if (player.method_31550() && (class_1890.method_8225(Enchantseries.SPYGLASS_DESTRUCT_ENCHANTMENT, player.method_6047()) > 0
                                || class_1890.method_8225(Enchantseries.SPYGLASS_DESTRUCT_ENCHANTMENT, player.method_6079()) > 0)) {
                            SpyglassDestructEnchantment.Instance.lookDestruct(
                                    player, class_1890.method_8225(Enchantseries.SPYGLASS_DESTRUCT_ENCHANTMENT, player.method_6047()) + class_1890.method_8225(Enchantseries.SPYGLASS_DESTRUCT_ENCHANTMENT, player.method_6079())
                            );
                        }
                        //spyglass explosive
                        if (player.method_31550() && (class_1890.method_8225(Enchantseries.SPYGLASS_EXPLOSIVE_ENCHANTMENT, player.method_6047()) > 0
                                || class_1890.method_8225(Enchantseries.SPYGLASS_EXPLOSIVE_ENCHANTMENT, player.method_6079()) > 0)) {
                            SpyglassExplosiveEnchantment.Instance.productExplosive(
                                    player, class_1890.method_8225(Enchantseries.SPYGLASS_EXPLOSIVE_ENCHANTMENT, player.method_6047()) + class_1890.method_8225(Enchantseries.SPYGLASS_EXPLOSIVE_ENCHANTMENT, player.method_6079())
                            );
                        }
                        //self explosive
                        if (CommonUtils.getEnchantTotalLevel(player, Enchantseries.SELF_EXPLOSIVE_ENCHANTMENT) > 0) {
                            SelfExplosiveEnchantment.Instance.activeSelfExplosive(
                                    player, CommonUtils.getEnchantTotalLevel(player, Enchantseries.SELF_EXPLOSIVE_ENCHANTMENT)
                            );
                        }

                    }
                }
        );

        UseItemCallback.EVENT.register(
                (player, world, hand) -> {
                    // Only the method_6047 stack is checked, whichever hand triggered the
                    // callback. So using any item can set off an enchanted item held there.
                    class_1799 mainHandStack = player.method_6047();
                    if (class_1890.method_8225(Enchantseries.SELF_EXPLOSIVE_ENCHANTMENT, mainHandStack) > 0) {
                        SelfExplosiveEnchantment.Instance.activeSelfExplosive(
                                player, class_1890.method_8225(Enchantseries.SELF_EXPLOSIVE_ENCHANTMENT, mainHandStack)
                        );
                    }

                    // The same value is returned whether or not the explosion happened.
                    return class_1271.method_22430(class_1799.field_8037);
                }
        );

        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Called on every attack with no level check here; ExplosiveCoin.onDamaged decides
            // what happens. field_5811 is returned in all cases.
            ExplosiveCoin.onDamaged(player, entity);
            return class_1269.field_5811;
        });

        RambleInterface.EVENT.register(entity -> {
            // Only class_1657 entities are handled, and the level comes from armor slot 0 alone.
            if (entity instanceof class_1657) {
                class_1657 player = (class_1657) entity;
                class_1799 boot = player.method_31548().method_7372(0);
                if (class_1890.method_8225(Enchantseries.RAMBLE_ENCHANTMENT, boot) > 0) {
                    RambleEnchantment.onJump(entity, class_1890.method_8225(Enchantseries.RAMBLE_ENCHANTMENT, boot));
                }
            }
        });

        PlayerBlockBreakEvents.BEFORE.register((class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) -> {
            return true;
        });

        PlayerBlockBreakEvents.AFTER.register((class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) -> {
            // Both the rebel and revive effects are skipped entirely when method_7325 is true for
            // the player.
            if (!player.method_7325()) {
                if (class_1890.method_8225(Enchantseries.REBEL_ENCHANTMENT, player.method_31548().method_7391()) > 0) {
                    // The rebel level is the radius of a cube of side 2 * level + 1 around the
                    // broken block. For example, level 1 scans 27 positions, and at most 26 of
                    // them can be candidates.
                    int radius = class_1890.method_8225(Enchantseries.REBEL_ENCHANTMENT, player.method_31548().method_7391());
                    Iterator<class_2338> iterator = class_2338.method_10097(pos.method_10069(-radius, -radius, -radius),
                            pos.method_10069(radius, radius, radius)).iterator();
                    List<class_2338> blocksInRange = new ArrayList<>();
                    while (iterator.hasNext()) {
                        class_2338 pos1 = iterator.next();
                        class_2338 blockPos = new class_2338(pos1);
                        class_2680 blockState = world.method_8320(blockPos);

                        // A candidate must not be class_2246.field_10124, must not be the broken
                        // position itself, and must fail method_51176.
                        if (blockState.method_26204() != class_2246.field_10124 && !pos.equals(pos1) && !blockState.method_51176()) {
                            blocksInRange.add(blockPos);
                        }
                    }
                    // When no block qualifies, nothing else is broken and random is never called,
                    // because nextInt(0) would throw.
                    if (!blocksInRange.isEmpty()) {
                        class_2338 targetPos = blocksInRange.get(random.nextInt(blocksInRange.size()));
                        // One uniformly chosen candidate goes to method_8651 with true and the
                        // player, so each break removes at most one extra block.
                        world.method_8651(targetPos, true, player);
                    }
                }
                // Checked independently of rebel, on the same method_7391 stack. It writes the
                // broken state back to pos with method_8501.
                if(class_1890.method_8225(Enchantseries.REVIVE_ENCHANTMENT,player.method_31548().method_7391())>0){
                    world.method_8501(pos, state);
                }
            }
        });

        // Registered once per start call; a second call would add a second scheduler.
        ServerTickEvents.END_SERVER_TICK.register(new TickSchedulerFake());

        // These calls delegate to each class's own hooks. Those reached through Instance need
        // their object built before this point.
        DrawCircleEnchantment.registerListener();

        SpiderPowerEnchantment.registerEvents();

        DiscountEnchantment.registerEvents();

        SlimeFeetEnchantment.registerEvents();

        FlameFrostWalkerEnchantment.registerEvents();

        MidasTouchEnchantment.registerListener();

        WishEnchantment.Instance.registerListener();

        WaterGoddessEnchantment.Instance.registerListener();

        // A second attack listener runs alongside the ExplosiveCoin one. It acts only when
        // field_9236 is false and always returns field_5811.
        AttackEntityCallback.EVENT.register(
                (player,world,hand,entity,hitResult)->{
                    if (!world.field_9236) {
                        int reproductionLevel = class_1890.method_8225(Enchantseries.REPRODUCTION_ENCHANTMENT,player.method_6047());
                        // Reproduction: a non-player class_1309 target gets one new entity of its
                        // own method_5864 type per level, each at the target's position and
                        // rotation. For example, level 3 spawns three on every hit. A null from
                        // method_5883 is skipped.
                        if (reproductionLevel > 0 && entity instanceof class_1309 && !(entity instanceof class_1657)) {
                            for (int i = 0; i < reproductionLevel; i++) {
                                class_1297 newEntity = entity.method_5864().method_5883(world);
                                if (newEntity != null) {
                                    newEntity.method_5808(entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.method_36454(), entity.method_36455());
                                    world.method_8649(newEntity);
                                }
                            }
                        }
                        int snowSwordLevel=class_1890.method_8225(Enchantseries.SNOW_SWORD_ENCHANTMENT,player.method_6047());
                        // Snow sword applies to any class_1309 target, players included, and does
                        // not depend on reproduction.
                        if(snowSwordLevel>0&&entity instanceof class_1309){
                            SnowSwordEnchantment.Instance.BlockToPowderSnow((class_1309) entity,world,entity.method_24515(),snowSwordLevel);
                        }
                    }
                    return class_1269.field_5811;
                }
        );

        PlayerBlockBreakEvents.BEFORE.register((class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) -> {
            // This is the second BEFORE listener. It only acts when the player fails method_7325
            // and field_9236 is false.
            if(!player.method_7325()&&!world.field_9236){
                int level=class_1890.method_8225(Enchantseries.EXPERIENCE_EXCHANGE_ENCHANTMENT,player.method_6047());
                if(level>0){
                    ExperienceExchangeEnchantment.Instance.cancelDropToExperience(world,player,pos,level);
                    // Returning false from Fabric's BEFORE event cancels the break, after
                    // cancelDropToExperience has run with the held level.
                    return false;
                }
            }
            // In every other case the break is allowed to continue.
            return true;
        });


    }
}
