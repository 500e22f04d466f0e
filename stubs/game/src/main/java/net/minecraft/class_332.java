package net.minecraft;

import java.io.PrintStream;

/**
 * Stand-in for Minecraft's DrawContext: instead of pixels, it prints one line for each thing
 * drawn. A texture that is not among the resources is marked missing.
 */
public class class_332 {
    private final PrintStream out;
    private final class_4587 matrices = new class_4587();

    public class_332(PrintStream out) {
        this.out = out;
    }

    public void print(String line) {
        out.println(line);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        String resource = "assets/" + texture.getNamespace() + "/" + texture.method_12832();
        // A missing texture is only marked in the printed line, while the game draws its
        // missing-texture pattern.
        boolean found = getClass().getClassLoader().getResource(resource) != null;
        print("texture " + texture + " at " + x + "," + y + " " + width + "x" + height + (found ? "" : " missing"));
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        method_25290(texture, x, y, u, v, width, height, 256, 256);
    }

    public int method_51430(class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
        // Color and shadow are ignored, unlike in the game.
        print("text at " + x + "," + y + ": " + text.line());
        return x + text.line().length() * class_327.CHAR_WIDTH;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_51427(class_1799 stack, int x, int y) {
        float[] m = matrices.peek();
        print("item " + stack.item().name() + " at " + Math.round(m[0] + x * m[2]) + "," + Math.round(m[1] + y * m[3]) + " " + Math.round(16 * m[2]) + "x" + Math.round(16 * m[3]));
    }
}
