// Stand-in for the game's HUD drawing context: nothing is drawn, each call prints one line.
package net.minecraft;

public class class_332 {
    public void method_52706(Object pipeline, class_2960 sprite, int x, int y, int width, int height) {
        System.out.printf("sprite %s %d %d %d %d%n", sprite, x, y, width, height);
    }

    public void method_25300(class_310.TextRenderer textRenderer, String text, int centerX, int y, int argb) {
        System.out.printf("text %s %d %d %08x%n", text, centerX, y, argb);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        System.out.printf("item %s %d %d%n", stack.method_7909(), x, y);
    }
}
