// Game stand-in: Enchantment and its Rarity
package net.minecraft;

public abstract class class_1887 {
    public class_1887(class_1888 rarity, class_1886 target, class_1304... slots) { }
    public int method_8183() { return 1; }
    /**
     * Accepts any stack, ignoring the target.
     */
    public boolean method_8192(class_1799 stack) { return true; }
    public enum class_1888 { field_9087, field_9090 }
}
