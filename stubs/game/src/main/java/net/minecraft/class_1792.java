package net.minecraft;

/** Stand-in for Minecraft's Item: a named item. */
public record class_1792(String name) {
}
