// Game stand-in: BlockPos
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public class_2338(class_2338 pos) { this(pos.method_10263, pos.method_10264, pos.method_10260); }
    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(method_10263 + dx, method_10264 + dy, method_10260 + dz);
    }
    public class_2338 method_10084() { return method_10069(0, 1, 0); }

    /**
     * Empty when from exceeds to on an axis; the game orders the corners and reuses one mutable
     * position.
     */
    public static Iterable<class_2338> method_10097(class_2338 from, class_2338 to) {
        List<class_2338> box = new ArrayList<>();
        for (int x = from.method_10263; x <= to.method_10263; x++) {
            for (int y = from.method_10264; y <= to.method_10264; y++) {
                for (int z = from.method_10260; z <= to.method_10260; z++) {
                    box.add(new class_2338(x, y, z));
                }
            }
        }
        return box;
    }
}
