// Game stand-in: ItemStack
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799();
    final Map<class_1887, Integer> enchantments = new HashMap<>();

    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }
}
