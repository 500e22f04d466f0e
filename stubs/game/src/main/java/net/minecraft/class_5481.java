package net.minecraft;

/** Stand-in for Minecraft's OrderedText: one line of wrapped text. */
public record class_5481(String line) {
}
