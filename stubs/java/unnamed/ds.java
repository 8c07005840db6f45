package unnamed;

/** Stand-in for a Compose gesture helper (R8 name ds): e = the pointer is up (no pressed change with its id). */
public final class ds {
    public static boolean e(lp0 event, long pointerId) {
        for (sp0 change : event.a) {
            if (du.t(change.a, pointerId)) {
                return !change.d;
            }
        }
        return true;
    }
}
