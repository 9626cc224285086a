// Game stand-in: PlayerEntity
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public boolean spectator, usingSpyglass;
    public int field_7495;

    public class_1657(class_1937 world) { super(world); }
    public class_1661 method_31548() { return inventory; }
    public boolean method_7325() { return spectator; }
    public boolean method_31550() { return usingSpyglass; }
    /**
     * Unlike the game, levels and progress stay unchanged.
     */
    public void method_7255(int experience) { field_7495 += experience; }
}
