package unnamed;

/** Stand-in for Compose graphics helpers: the default density and the ARGB colour packing. */
public final class GraphicsUtil {
    public static final DensityInfo defaultDensity = new DensityInfo(1f, 1f);

    /** An sRGB colour holds its ARGB int, unsigned, in the high 32 bits. */
    public static long colorFromArgb(int argb) {
        return v50.d(argb);
    }
}
