package io.github.apace100.origins.origin;

import net.minecraft.class_2960;

/** Stand-in for an Origins origin: known by its identifier. */
public class Origin {
    private final class_2960 identifier;

    public Origin(class_2960 identifier) {
        this.identifier = identifier;
    }

    public class_2960 getIdentifier() {
        return identifier;
    }
}
