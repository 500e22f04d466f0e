package net.minecraft;

/** Stand-in for Minecraft's ClientPlayNetworkHandler: the client's end of the connection. */
public class class_634 {
    public class_3244 server;
}
