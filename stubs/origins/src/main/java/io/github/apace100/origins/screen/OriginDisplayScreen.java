package io.github.apace100.origins.screen;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for Origins' screen that shows an origin. */
public class OriginDisplayScreen extends class_437 {
    public OriginDisplayScreen(class_2561 title) {
        super(title);
    }
}
