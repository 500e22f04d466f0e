package net.minecraft;

/** Stand-in for Minecraft's ServerPlayNetworkHandler: the server's end of a player's connection. */
public class class_3244 {
    public final class_3222 field_14140;
    public final class_634 client;

    public class_3244(class_3222 player, class_634 client) {
        this.field_14140 = player;
        this.client = client;
    }
}
