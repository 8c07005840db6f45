package unnamed;

/** Stand-in for Compose's Color helpers: equality of packed colours and the default black. */
public final class Colors {
    public static final long defaultColor = GraphicsUtil.colorFromArgb(0xFF000000);

    public static boolean same(long first, long second) {
        return first == second;
    }
}
