package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Stand-in for Fabric API's Event: keeps its listeners for the game to call. */
public class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** Called by the game when the event happens. */
    public void invoke(Consumer<T> call) {
        listeners.forEach(call);
    }
}
