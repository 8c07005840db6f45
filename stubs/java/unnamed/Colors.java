package unnamed;

/**
 * Stand-in for Compose's Color helpers: equality of packed colours (Color.equals-impl0), the
 * default black, and the Color companion read before hashing.
 */
public final class Colors {
    public static final int defaultHash = 0;
    public static final long defaultColor = GraphicsUtil.colorFromArgb(0xFF000000);

    public static boolean same(long first, long second) {
        return first == second;
    }
}
