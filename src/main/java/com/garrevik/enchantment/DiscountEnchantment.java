/*
 * Only a static registerEvents hook, and its body is empty.
 */
package com.garrevik.enchantment;

public class DiscountEnchantment {
    public static void registerEvents() {
    }
}
