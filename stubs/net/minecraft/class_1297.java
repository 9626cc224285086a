// Game stand-in: Entity
package net.minecraft;

public class class_1297 {
    class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1937 world) { this.world = world; }

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    /**
     * Checks only the block at the floored position, not the bounding box as the game does;
     * method_5771 likewise.
     */
    public boolean method_5799() { return world.method_8320(method_24515()).method_26204() == class_2246.field_10382; }
    public boolean method_5771() { return world.method_8320(method_24515()).method_26204() == class_2246.field_10164; }
    public class_243 method_18798() { return velocity; }
    public void method_5762(double dx, double dy, double dz) {
        velocity = new class_243(velocity.method_10216() + dx, velocity.method_10214() + dy, velocity.method_10215() + dz);
    }

    /**
     * Ignores tickDelta and, unlike the game, returns the last probed position even when nothing
     * was hit.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        double pitchRad = Math.toRadians(pitch), yawRad = Math.toRadians(-yaw);
        double dx = Math.sin(yawRad) * Math.cos(pitchRad), dy = -Math.sin(pitchRad), dz = Math.cos(yawRad) * Math.cos(pitchRad);
        class_2338 pos = null;
        for (double d = 0; d <= maxDistance; d += 0.05) {
            pos = class_2338.method_49637(x + dx * d, y + 1.62 + dy * d, z + dz * d);
            class_2680 state = world.method_8320(pos);
            if (!state.method_26215() && (includeFluids || !state.method_51176())) {
                break;
            }
        }
        return new class_3965(pos);
    }
}
