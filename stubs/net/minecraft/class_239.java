// Game stand-in: HitResult
package net.minecraft;

public interface class_239 {
}
