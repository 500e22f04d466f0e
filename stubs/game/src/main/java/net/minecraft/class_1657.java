package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's PlayerEntity: who the player is, where, and facing which way. */
public class class_1657 {
    protected final UUID uuid;
    protected class_3218 world;
    protected double x;
    protected double y;
    protected double z;
    protected float yaw;
    protected float pitch;

    public class_1657(class_3218 world, UUID uuid) {
        this.world = world;
        this.uuid = uuid;
    }

    public UUID method_5667() {
        return uuid;
    }

    public MinecraftServer method_5682() {
        return world == null ? null : world.getServer();
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    /** The player's own part of the saved data; the game writes the position around it. */
    protected void writeCustomDataToNbt(class_2487 nbt) {
    }

    protected void readCustomDataFromNbt(class_2487 nbt) {
    }
}
