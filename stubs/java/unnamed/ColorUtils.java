package unnamed;

/** Stand-in for Compose's Color.equals-impl0 (Colors holds it) and the Color companion read before hashing. */
public final class ColorUtils {
    public static final int defaultHash = 0;

    public static boolean equal(long first, long second) {
        return Colors.same(first, second);
    }
}
