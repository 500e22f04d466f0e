package io.github.apace100.origins.origin;

import java.util.Map;

import net.minecraft.class_2960;

/** Stand-in for Origins' layer registry: the one layer, origins:origin. */
public class OriginLayers {
    private static final class_2960 ORIGIN = new class_2960("origins", "origin");
    private static final Map<class_2960, OriginLayer> LAYERS = Map.of(ORIGIN, new OriginLayer(ORIGIN));

    public static OriginLayer getLayer(class_2960 id) {
        return LAYERS.get(id);
    }
}
