package net.minecraft;

/** Stand-in for Minecraft's Block: a named kind of block. */
public record class_2248(String name) {
}
