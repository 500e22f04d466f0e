package io.github.apace100.origins.origin;

import net.minecraft.class_2960;

/** Stand-in for an Origins layer: a slot that holds one origin per player. */
public record OriginLayer(class_2960 identifier) {
}
