package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

/** Stand-in for Minecraft's MinecraftClient: the window, its screen, the player and the connection. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public final int width = 427;
    public final int height = 240;
    public final class_327 textRenderer = new class_327();
    public class_437 currentScreen;
    public class_1657 field_1724;
    public class_634 networkHandler;
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    /** Shows the screen (null closes it), giving it the client, the window's size and the text renderer. */
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Runs the tasks queued for the client thread. */
    public void runTasks() {
        while (!tasks.isEmpty()) {
            tasks.poll().run();
        }
    }
}
