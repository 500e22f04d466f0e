package net.minecraft;

/** Stand-in for Minecraft's World: the keys of the two worlds the integrated server has. */
public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("minecraft", "overworld"));
    public static final class_5321<class_1937> field_25180 = new class_5321<>(new class_2960("minecraft", "the_nether"));
}
