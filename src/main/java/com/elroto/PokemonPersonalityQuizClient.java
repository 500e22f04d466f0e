/*
 * Opens StartQuizScreen on the client in one of two ways. With Origins loaded, it waits for the
 * server's open_quiz packet. Without Origins, it opens the screen on every join unless
 * QuizAlreadyCompletedClientFlag reports the quiz as done. Either way the screen is set inside
 * client.execute.
 */
package com.elroto;

import com.elroto.screen.StartQuizScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class PokemonPersonalityQuizClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        if (FabricLoader.getInstance().isModLoaded("origins")) {
            ClientPlayNetworking.registerGlobalReceiver(new class_2960(PokemonPersonalityQuiz.MOD_ID, "open_quiz"), (client, handler, buf, responseSender) -> {
                client.execute(() -> {
                    client.method_1507(new StartQuizScreen(class_2561.method_43470("Start Quiz")));
                });
            });
        } else {
            // This branch depends only on the client-side flag, which is false at each launch
            // until something sets it.
            ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
                if (!QuizAlreadyCompletedClientFlag.hasCompletedQuiz()) {
                    client.execute(() -> {
                        client.method_1507(new StartQuizScreen(class_2561.method_43470("Start Quiz")));
                    });
                }
            });
        }
    }
}
