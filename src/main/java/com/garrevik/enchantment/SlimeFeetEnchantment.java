/*
 * Only a static registerEvents hook, and its body is empty.
 */
package com.garrevik.enchantment;

public class SlimeFeetEnchantment {
    public static void registerEvents() {
    }
}
