// Stand-in for the game's item stack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private final int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public int method_7947() {
        return count;
    }

    /**
     * A count of zero keeps its item here; the game gives air for an empty stack.
     */
    public class_1792 method_7909() {
        return item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.contains(item);
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
