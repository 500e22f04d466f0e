package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerWorld: block states by position (air where none is set) and a spawn point. */
public class class_3218 extends class_1937 {
    private static final class_2680 AIR = new class_2680(class_2246.field_10124);

    public final class_5321<class_1937> key;
    private final MinecraftServer server;
    private final class_2338 spawn;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_3218(MinecraftServer server, class_5321<class_1937> key, class_2338 spawn) {
        this.server = server;
        this.key = key;
        this.spawn = spawn;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public void setBlock(int x, int y, int z, class_2248 block) {
        blocks.put(new class_2338(x, y, z), new class_2680(block));
    }

    /** True when every block the box touches is air (the entity, if any, never collides with itself). */
    public boolean method_8587(class_1657 entity, class_238 box) {
        for (int x = (int) Math.floor(box.minX()); x < box.maxX(); x++) {
            for (int y = (int) Math.floor(box.minY()); y < box.maxY(); y++) {
                for (int z = (int) Math.floor(box.minZ()); z < box.maxZ(); z++) {
                    if (!method_8320(new class_2338(x, y, z)).method_26215()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public class_2338 method_43126() {
        return spawn;
    }
}
