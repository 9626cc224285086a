/*
 * Only a static registerListener hook, and its body is empty.
 */
package com.garrevik.enchantment;

public class MidasTouchEnchantment {
    public static void registerListener() {
    }
}
