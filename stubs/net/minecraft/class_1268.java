// Game stand-in: Hand
package net.minecraft;

/**
 * No constants, unlike the game's Hand with main and off hand.
 */
public enum class_1268 { }
