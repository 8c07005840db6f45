package unnamed;

/** Stand-in for Compose's Color helpers: Color.Unspecified and copy with alpha. */
public final class ColorHelpers {
    public static final long Unspecified = 16L;

    public static long copy(float alpha, long color) {
        return v50.d((long) Math.round(alpha * 255) << 24 | v50.argb(color) & 0xffffffL);
    }
}
