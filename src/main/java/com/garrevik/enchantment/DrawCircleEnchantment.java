/*
 * Only a static registerListener hook, and its body is empty.
 */
package com.garrevik.enchantment;

public class DrawCircleEnchantment {
    public static void registerListener() {
    }
}
