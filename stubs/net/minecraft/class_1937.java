// Game stand-in: World
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public boolean raining;
    public final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public List<class_1657> method_18456() {
        return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList();
    }
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }
    public boolean method_8501(class_2338 pos, class_2680 state) {
        return state.method_26215() ? states.remove(pos) != null : states.put(pos, state) != state;
    }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    /**
     * Ignores drop and entity.
     */
    public boolean method_8651(class_2338 pos, boolean drop, class_1297 entity) { return states.remove(pos) != null; }
    /**
     * Removes every stored block within a sphere of radius power, ignoring resistance, fire,
     * entities and the other arguments, unlike the game.
     */
    public void method_8537(class_1297 entity, double x, double y, double z, float power, boolean fire, class_7867 type) {
        states.keySet().removeIf(p -> Math.pow(p.method_10263() + 0.5 - x, 2) + Math.pow(p.method_10264() + 0.5 - y, 2) + Math.pow(p.method_10260() + 0.5 - z, 2) <= power * power);
    }
    public boolean method_8419() { return raining; }
    public boolean method_8311(class_2338 pos) {
        return states.keySet().stream().noneMatch(p -> p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260() && p.method_10264() > pos.method_10264());
    }
    public enum class_7867 { field_40891 }
}
