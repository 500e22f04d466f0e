/*
 * Runs on the server to handle the quiz's outcome. A packet carrying a personality string marks
 * the player as done and grants an origin through OriginAssigner. Players who join without a
 * completed quiz are queued in playersToCheck with a short countdown. When the countdown runs out,
 * the tick handler sends open_quiz to any of them still holding the human origin. The JOIN handler
 * and the tick handler share playersToCheck.
 */
package com.elroto;

import io.github.apace100.origins.component.OriginComponent;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.registry.ModComponents;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class PokemonPersonalityQuiz implements ModInitializer {
    public static final String MOD_ID = "pokemon-personality-quiz";
    public static final class_2960 SET_PERSONALITY_PACKET_ID = new class_2960(MOD_ID, "assign_origin");

    /**
     * Maps each queued player's UUID to the ticks left before their check. The tick handler
     * removes each entry once its count reaches 0, whether or not the player is still online.
     */
    private static final Map<UUID, Integer> playersToCheck = new HashMap<>();

    @Override
    public void onInitialize() {
        ServerPlayNetworking.registerGlobalReceiver(SET_PERSONALITY_PACKET_ID, (server, player, handler, buf, responseSender) -> {
            // The string is read here, before server.execute, so the deferred task needs only this
            // String.
            String personality = buf.method_19772();

            server.execute(() -> {
                if (QuizCompletedComponent.hasCompleted(player)) {
                    return;
                }
                // The flag is set before the origin is assigned. A second packet from the same
                // player then stops at the check above, even when the first assignment changed
                // nothing.
                QuizCompletedComponent.setCompleted(player, true);
                OriginAssigner.tryAssignOrigin(player, personality);
            });
        });

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;

            if (!QuizCompletedComponent.hasCompleted(player)) {
                // A count of 2 is checked on the third END_SERVER_TICK after joining: 2 becomes 1,
                // 1 becomes 0, and 0 runs the check. Joining again before then resets the count to
                // 2.
                playersToCheck.put(player.method_5667(), 2); // short tick delay before checking
            }
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Iterator<Map.Entry<UUID, Integer>> iterator = playersToCheck.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<UUID, Integer> entry = iterator.next();
                UUID uuid = entry.getKey();
                int ticksLeft = entry.getValue();

                if (ticksLeft > 0) {
                    entry.setValue(ticksLeft - 1);
                    continue;
                }

                // A player who has left is null here and is simply dropped by iterator.remove
                // below.
                class_3222 player = server.method_3760().method_14602(uuid);
                if (player != null && FabricLoader.getInstance().isModLoaded("origins")) {
                    // Get the player's current origin using Origins API
                    OriginComponent component = ModComponents.ORIGIN.get(player);
                    class_2960 currentOrigin = component.getOrigin(OriginLayers.getLayer(new class_2960("origins", "origin"))).getIdentifier();

                    class_2960 humanOrigin = new class_2960("origins", "human");
                    // Only players still on origins:human get the open_quiz packet, so anyone with
                    // another origin is not asked again.
                    if (currentOrigin != null && currentOrigin.equals(humanOrigin)) {
                        ServerPlayNetworking.send(player, new class_2960(MOD_ID, "open_quiz"), PacketByteBufs.create());
                    }
                }

                // Removing through the iterator lets entries be dropped during the loop without a
                // ConcurrentModificationException.
                iterator.remove();
            }
        });
    }
}
