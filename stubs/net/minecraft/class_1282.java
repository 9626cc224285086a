// Game stand-in: DamageSource
package net.minecraft;

public record class_1282(String type) {
}
