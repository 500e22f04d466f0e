/*
 * Only ten items exist in this stub, while the game's Items holds every vanilla item.
 */
package net.minecraft;

/** Stand-in for Minecraft's Items: the items that the mod shows as origin icons. */
public class class_1802 {
    public static final class_1792 field_8802 = new class_1792("minecraft:diamond_sword");
    public static final class_1792 field_8183 = new class_1792("minecraft:blaze_powder");
    public static final class_1792 field_8429 = new class_1792("minecraft:cod");
    public static final class_1792 field_8614 = new class_1792("minecraft:phantom_membrane");
    public static final class_1792 field_8786 = new class_1792("minecraft:cobweb");
    public static final class_1792 field_8833 = new class_1792("minecraft:elytra");
    public static final class_1792 field_8634 = new class_1792("minecraft:ender_pearl");
    public static final class_1792 field_19045 = new class_1792("minecraft:orange_wool");
    public static final class_1792 field_8153 = new class_1792("minecraft:feather");
    public static final class_1792 field_8815 = new class_1792("minecraft:shulker_shell");
}
