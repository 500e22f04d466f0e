package io.github.apace100.origins.origin;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

/** Stand-in for Origins' origin registry: the origins it ships, by identifier; null for any other. */
public class OriginRegistry {
    private static final Map<class_2960, Origin> ORIGINS = new HashMap<>();

    static {
        for (String name : new String[] {"human", "phantom", "arachnid", "elytrian", "shulk", "merling", "enderian", "avian", "feline", "blazeborn"}) {
            class_2960 id = new class_2960("origins", name);
            ORIGINS.put(id, new Origin(id));
        }
    }

    public static Origin get(class_2960 id) {
        return ORIGINS.get(id);
    }
}
