package net.minecraft;

/** Stand-in for Minecraft's ButtonWidget: a labelled rectangle that runs its action when pressed. */
public class class_4185 {
    private final class_2561 message;
    private final PressAction onPress;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    private class_4185(class_2561 message, PressAction onPress, int x, int y, int width, int height) {
        this.message = message;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static Builder method_46430(class_2561 message, PressAction onPress) {
        return new Builder(message, onPress);
    }

    public String getLabel() {
        return message.getString();
    }

    /**
     * Runs the action at once with no active or visible check, while the game makes that check
     * before a click presses a button.
     */
    public void press() {
        onPress.onPress(this);
    }

    public void render(class_332 context) {
        context.print("button [" + getLabel() + "] at " + x + "," + y + " " + width + "x" + height);
    }

    public interface PressAction {
        void onPress(class_4185 button);
    }

    public static class Builder {
        private final class_2561 message;
        private final PressAction onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        private Builder(class_2561 message, PressAction onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, onPress, x, y, width, height);
        }
    }
}
