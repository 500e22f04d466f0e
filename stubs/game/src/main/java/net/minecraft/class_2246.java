package net.minecraft;

/** Stand-in for Minecraft's Blocks: the blocks that the worlds here are made of. */
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("minecraft:air");
    public static final class_2248 field_10164 = new class_2248("minecraft:lava");
    public static final class_2248 field_9987 = new class_2248("minecraft:bedrock");
    public static final class_2248 field_10515 = new class_2248("minecraft:netherrack");
}
