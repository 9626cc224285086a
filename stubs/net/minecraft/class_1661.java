// Game stand-in: PlayerInventory
package net.minecraft;

public class class_1661 {
    public final class_1799[] armor = {class_1799.field_8037, class_1799.field_8037, class_1799.field_8037, class_1799.field_8037};
    private final class_1657 player;

    public class_1661(class_1657 player) { this.player = player; }
    public class_1799 method_7372(int slot) { return armor[slot]; }
    public class_1799 method_7391() { return player.method_6047(); }
}
