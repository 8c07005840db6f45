package unnamed;

/** Stand-in for Compose's Dp.equals-impl0: Float.compare, so NaN equals NaN and 0.0 differs from -0.0. */
public final class DpUtils {
    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
