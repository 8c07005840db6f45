package unnamed;

/** Stand-in for bundled Kotlin helpers. */
public final class CommonUtils {
    public static int min(int first, int second) {
        return Math.min(first, second);
    }
}
