package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for Minecraft's PlayerManager: the players online, by uuid. */
public class class_3324 {
    public final Map<UUID, class_3222> players = new LinkedHashMap<>();

    public class_3222 method_14602(UUID uuid) {
        return players.get(uuid);
    }
}
