// Stand-in for Minecraft's world.
package net.minecraft;

/**
 * Holds only a key, unlike Minecraft's world.
 */
public record class_1937(class_5321<class_1937> method_27983) {
    public static final class_5321<class_1937> field_25179 = new class_5321<>();
    public static final class_5321<class_1937> field_25180 = new class_5321<>();
    public static final class_5321<class_1937> field_25181 = new class_5321<>();
}
