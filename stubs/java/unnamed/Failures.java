package unnamed;

/** Stand-in for the compat library's throw helpers. */
public final class Failures {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raiseUnsupported() {
        throw new UnsupportedOperationException();
    }
}
