package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

/**
 * Stand-in for Minecraft's integrated server: an overworld and a nether, the players, the data
 * saved for players who left, and the tasks queued for the server thread.
 */
public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new HashMap<>();
    private final class_3324 playerManager = new class_3324();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    public final Map<UUID, class_2487> playerData = new HashMap<>();

    public MinecraftServer() {
        worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179, new class_2338(0, 64, 0)));
        // The nether's spawn stands over lava, with bedrock beside it and netherrack ground a few
        // blocks east; air everywhere above.
        class_3218 nether = new class_3218(this, class_1937.field_25180, new class_2338(0, 64, 0));
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                nether.setBlock(x, 63, z, x < 2 ? class_2246.field_10164 : x == 2 ? class_2246.field_9987 : class_2246.field_10515);
            }
        }
        worlds.put(class_1937.field_25180, nether);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** One tick: the queued tasks, then the end-of-tick listeners. */
    public void tick() {
        while (!tasks.isEmpty()) {
            tasks.poll().run();
        }
        ServerTickEvents.END_SERVER_TICK.invoke(listener -> listener.onEndTick(this));
    }
}
