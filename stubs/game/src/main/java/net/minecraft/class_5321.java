package net.minecraft;

/** Stand-in for Minecraft's RegistryKey: the identifier of a registered thing, here a world. */
public record class_5321<T>(class_2960 value) {
}
