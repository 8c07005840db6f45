package unnamed;

import java.util.Arrays;

/** Stand-in for Compose's MutableVector of views: content holds size entries; changes hold its lock. */
public final class ViewVector {
    public Object[] content = new Object[16];
    public int size;

    public synchronized void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }

    public synchronized void remove(Object item) {
        for (int index = 0; index < size; index++) {
            if (content[index] == item) {
                System.arraycopy(content, index + 1, content, index, --size - index);
                content[size] = null;
                return;
            }
        }
    }
}
