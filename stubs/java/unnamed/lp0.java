package unnamed;

import java.util.List;

/** Stand-in for Compose's PointerEvent (R8 name lp0): a the changes, c the event type. */
public final class lp0 {
    public final List<sp0> a;
    public final int c;

    public lp0(List<sp0> a, int c) {
        this.a = a;
        this.c = c;
    }
}
