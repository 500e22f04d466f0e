package net.fabricmc.fabric.api.networking.v1;

/** Stand-in for Fabric API's PacketSender, handed to listeners; the mod sends through the networking classes instead. */
public interface PacketSender {
}
