package unnamed;

/** Stand-in for a Compose gesture helper: is the pointer up (no pressed change with its id). */
public final class GestureUtils {
    public static boolean isPointerUp(PointerEvent event, long pointerId) {
        for (PointerInputChange change : event.a) {
            if (du.pointerIdEquals(change.a, pointerId)) {
                return !change.d;
            }
        }
        return true;
    }
}
