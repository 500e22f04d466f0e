/*
 * Unlike the game's Main, which reads launch arguments and opens the game window, this one ignores
 * its arguments. It drives a console loop of five ticks, the screen printed as text, and one typed
 * command.
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_634;
import net.minecraft.server.MinecraftServer;

/**
 * The host's start, in place of the game's launcher: loads the mods, starts the integrated
 * server and the client, joins the player and plays by typed clicks. With
 * -Dfabric-api.datagen=true it runs the data generators instead.
 */
public class Main {
    public static final UUID PLAYER = UUID.nameUUIDFromBytes("Player".getBytes());
    private static final int TICKS_PER_STEP = 5;
    private static Main game;

    public final MinecraftServer server = new MinecraftServer();
    public final class_310 client = class_310.method_1551();
    public class_3222 player;

    /** The one game of this process; the mods' main and client entrypoints run when it starts. */
    public static synchronized Main game() {
        if (game == null) {
            game = new Main();
            FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
        return game;
    }

    /** The player joins: read back from the data saved when they left, connected, then announced on both sides. */
    public void join(UUID uuid) {
        player = new class_3222(server.method_3847(class_1937.field_25179), uuid);
        class_2487 saved = server.playerData.get(uuid);
        if (saved != null) {
            player.loadData(saved);
        }
        class_634 clientHandler = new class_634();
        class_3244 serverHandler = new class_3244(player, clientHandler);
        clientHandler.server = serverHandler;
        player.networkHandler = serverHandler;
        server.method_3760().players.put(uuid, player);
        client.field_1724 = new class_1657(null, uuid);
        client.networkHandler = clientHandler;
        PacketSender sender = new PacketSender() { };
        ServerPlayConnectionEvents.JOIN.invoke(listener -> listener.onPlayReady(serverHandler, sender, server));
        ClientPlayConnectionEvents.JOIN.invoke(listener -> listener.onPlayReady(clientHandler, sender, client));
    }

    /** The player leaves; their data is saved for the next join and returned. */
    public class_2487 leave() {
        class_2487 data = player.saveData();
        // Saved data lives only in this process's memory, unlike the game, which writes player
        // data to files in the world folder.
        server.playerData.put(player.method_5667(), data);
        server.method_3760().players.remove(player.method_5667());
        client.method_1507(null);
        client.field_1724 = null;
        client.networkHandler = null;
        player = null;
        return data;
    }

    /** One server tick, then the client's queued work. */
    public void tick() {
        server.tick();
        client.runTasks();
    }

    /** Presses the button with this label on the current screen; false when there is none. */
    public boolean press(String label) {
        class_437 screen = client.currentScreen;
        List<class_4185> buttons = screen == null ? List.of() : screen.getButtons();
        for (class_4185 button : buttons) {
            if (button.getLabel().equals(label)) {
                button.press();
                return true;
            }
        }
        return false;
    }

    /** What the current screen draws, one line a thing. */
    public String screen() {
        class_437 screen = client.currentScreen;
        if (screen == null) {
            return "== no screen: in the world ==\n";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        screen.method_25394(new class_332(new PrintStream(out, true)), 0, 0, 0);
        return "== " + screen.getClass().getSimpleName() + " ==\n" + out;
    }

    public static void main(String[] args) throws IOException {
        if (Boolean.getBoolean("fabric-api.datagen")) {
            runDataGenerators();
            return;
        }
        Main game = game();
        game.join(PLAYER);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        while (true) {
            // The game ticks twenty times a second on its own, while here five ticks run only
            // after each typed line.
            for (int i = 0; i < TICKS_PER_STEP; i++) {
                game.tick();
            }
            System.out.print(game.screen() + "> ");
            System.out.flush();
            String line = in.readLine();
            if (line == null || line.trim().equals("quit")) {
                break;
            }
            line = line.trim();
            class_437 screen = game.client.currentScreen;
            if (line.equals("esc")) {
                if (screen != null && screen.method_25422()) {
                    game.client.method_1507(null);
                } else {
                    System.out.println("Esc does not close this screen");
                }
            } else if (line.equals("rejoin")) {
                System.out.println("player data saved: " + game.leave());
                game.join(PLAYER);
            } else if (!game.press(line)) {
                System.out.println("no button [" + line + "] on this screen");
            }
        }
        System.out.println();
        System.out.println("player data saved: " + game.leave());
    }

    /** Runs every fabric-datagen entrypoint into a new folder, then lists what it holds. */
    private static void runDataGenerators() throws IOException {
        // Output goes to a new temporary folder, not to the folder that the
        // fabric-api.datagen.output-dir property names in Fabric's own data generation run.
        Path output = Files.createTempDirectory("datagen");
        for (DataGeneratorEntrypoint entrypoint : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.onInitializeDataGenerator(new FabricDataGenerator(output));
            System.out.println("data generator ran: " + entrypoint.getClass().getName());
        }
        try (Stream<Path> files = Files.walk(output).filter(Files::isRegularFile)) {
            List<Path> generated = files.toList();
            generated.forEach(file -> System.out.println("generated: " + output.relativize(file)));
            System.out.println(generated.size() + " files generated");
        }
    }
}
