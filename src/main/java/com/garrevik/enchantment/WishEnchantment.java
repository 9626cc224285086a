/*
 * Instance is built when the class loads; registerListener has an empty body.
 */
package com.garrevik.enchantment;

public class WishEnchantment {
    public static WishEnchantment Instance = new WishEnchantment();

    public void registerListener() {
    }
}
