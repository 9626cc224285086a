// Game stand-in: Blocks
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(), field_10340 = new class_2248(), field_10036 = new class_2248(),
            field_10382 = new class_2248(), field_10164 = new class_2248(), field_10295 = new class_2248(), field_10384 = new class_2248(),
            field_10540 = new class_2248(), field_10092 = new class_2248(), field_10110 = new class_2248(), field_27879 = new class_2248();
}
