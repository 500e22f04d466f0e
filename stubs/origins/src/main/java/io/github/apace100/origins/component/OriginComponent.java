package io.github.apace100.origins.component;

import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginRegistry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

/** Stand-in for Origins' per-player component: the origin the player has on each layer, human until set. */
public class OriginComponent {
    private final Map<OriginLayer, Origin> origins = new HashMap<>();

    public Origin getOrigin(OriginLayer layer) {
        return origins.getOrDefault(layer, OriginRegistry.get(new class_2960("origins", "human")));
    }

    public void setOrigin(OriginLayer layer, Origin origin) {
        origins.put(layer, origin);
    }

    /** The one layer here chooses nothing by itself, so there is nothing to settle. */
    public void checkAutoChoosingLayers(class_1657 player, boolean includeDefaults) {
    }

    /** Sends the player's origins to the client; here, says what would be sent. */
    public void sync() {
        origins.forEach((layer, origin) -> System.out.println("[origins] sync " + layer.identifier() + " = " + origin.getIdentifier()));
    }
}
