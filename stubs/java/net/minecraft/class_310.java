// Stand-in for the game client: one instance, with its 480 x 270 window, connection, player and key bindings.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final List<class_304> keys = new ArrayList<>();
    public Object field_1755;
    public final TextRenderer field_1772 = new TextRenderer();
    /**
     * A player is always present here, whereas the game's is null outside a world.
     */
    public final Player field_1724 = new Player();
    private final Window window = new Window();
    private final Connection connection = new Connection();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public Window method_22683() {
        return window;
    }

    public Connection method_1562() {
        return connection;
    }

    public static class Window {
        public int method_4486() {
            return 480;
        }

        public int method_4502() {
            return 270;
        }
    }

    public static class TextRenderer {}

    public static class Connection {
        /**
         * Only prints the packet, where the game sends it to the server.
         */
        public void method_52787(class_2873 packet) {
            System.out.println("sent " + packet);
        }
    }

    public static class Player {
        private final Abilities abilities = new Abilities();
        private final Inventory inventory = new Inventory();

        public Abilities method_31549() {
            return abilities;
        }

        public Inventory method_31548() {
            return inventory;
        }
    }

    public static class Abilities {
        public boolean field_7477;
    }

    public static class Inventory {
        /**
         * Only nine slots, unlike the game's full inventory.
         */
        private final class_1799[] hotbar = new class_1799[9];

        {
            Arrays.fill(hotbar, new class_1799(class_1802.AIR, 0));
        }

        public class_1799 method_5438(int slot) {
            return hotbar[slot];
        }

        public void method_5447(int slot, class_1799 stack) {
            hotbar[slot] = stack;
        }
    }
}
