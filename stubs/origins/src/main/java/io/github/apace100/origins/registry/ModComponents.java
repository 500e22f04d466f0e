package io.github.apace100.origins.registry;

import io.github.apace100.origins.component.OriginComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1657;

/** Stand-in for Origins' component keys: ORIGIN reaches each player's origin component. */
public class ModComponents {
    public static final ComponentKey ORIGIN = new ComponentKey();

    /** One component per player, kept by uuid so that it outlives a rejoin. */
    public static class ComponentKey {
        private final Map<UUID, OriginComponent> components = new HashMap<>();

        public OriginComponent get(class_1657 player) {
            return components.computeIfAbsent(player.method_5667(), uuid -> new OriginComponent());
        }
    }
}
