// Game stand-in: EnchantmentTarget
package net.minecraft;

public enum class_1886 { field_9068, field_9069, field_9073, field_9074, field_9075, field_9079, field_9080 }
