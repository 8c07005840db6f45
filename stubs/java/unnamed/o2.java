package unnamed;

/** Stand-in for a merged R8 class (o2): g is Kotlin's error(), throwing IllegalStateException with the message. */
public final class o2 {
    /** Kind 1: spacedBy's alignment, which changes nothing here. */
    public o2(int kind) {
    }

    public static void g(String message) {
        throw new IllegalStateException(message);
    }
}
