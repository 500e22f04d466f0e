package net.minecraft;

import java.util.List;
import java.util.UUID;

/** Stand-in for Minecraft's ServerPlayerEntity: a player on the server, moved by teleport and saved to player data. */
public class class_3222 extends class_1657 {
    public class_3244 networkHandler;

    public class_3222(class_3218 world, UUID uuid) {
        super(world, uuid);
        class_2338 spawn = world.method_43126();
        method_14251(world, spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5, 0, 0);
    }

    /**
     * Only sets the world, position and facing, while the game's teleport also moves the player
     * between worlds and tells the client.
     */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_2487 saveData() {
        class_2487 nbt = new class_2487();
        nbt.put("Dimension", world.key.value());
        nbt.put("Pos", List.of(x, y, z));
        writeCustomDataToNbt(nbt);
        return nbt;
    }

    public void loadData(class_2487 nbt) {
        class_3218 saved = world.getServer().method_3847(new class_5321<>((class_2960) nbt.get("Dimension")));
        @SuppressWarnings("unchecked")
        List<Double> pos = (List<Double>) nbt.get("Pos");
        method_14251(saved, pos.get(0), pos.get(1), pos.get(2), yaw, pitch);
        readCustomDataFromNbt(nbt);
    }
}
