package unnamed;

import java.util.List;

/** Stand-in for Compose's PointerEvent: a the changes, c the event type. */
public final class PointerEvent {
    public final List<PointerInputChange> a;
    public final int c;

    public PointerEvent(List<PointerInputChange> a, int c) {
        this.a = a;
        this.c = c;
    }
}
