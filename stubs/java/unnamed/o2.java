package unnamed;

/** Stand-in for Kotlin's error(): throws IllegalStateException with the message. */
public final class o2 {
    public static void g(String message) {
        throw new IllegalStateException(message);
    }
}
