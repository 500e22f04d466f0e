package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's Screen: its client, size, text renderer and buttons. */
public abstract class class_437 {
    protected final class_2561 title;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    private final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** Called by the client when the screen is shown. */
    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        this.field_22793 = client.textRenderer;
        // Earlier buttons stay, so showing the screen again adds more unless method_25426 clears
        // them, which the game's Screen handles itself.
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) {
            button.render(context);
        }
    }

    public boolean method_25422() {
        return true;
    }

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    protected void method_37067() {
        buttons.clear();
    }

    public List<class_4185> getButtons() {
        return List.copyOf(buttons);
    }
}
