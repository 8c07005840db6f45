package unnamed;

/** Stand-in for Kotlin's Throwable.addSuppressed. */
public final class ExceptionUtils {
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
