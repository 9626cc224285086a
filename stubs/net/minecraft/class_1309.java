// Game stand-in: LivingEntity
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private float health = 20;
    public class_1799 mainHand = class_1799.field_8037, offHand = class_1799.field_8037;

    public class_1309(class_1937 world) { super(world); }

    /**
     * Always subtracts the full amount, without armor, cooldown or a floor at zero, and returns
     * true.
     */
    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        return true;
    }

    public float method_6032() { return health; }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
}
