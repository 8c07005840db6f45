package unnamed;

/** Stand-in for Compose's Color helpers (R8 name tg): g = Color.Unspecified, b = copy with alpha. */
public final class tg {
    public static final long g = 16L;

    public static long b(float alpha, long color) {
        return v50.d((long) Math.round(alpha * 255) << 24 | v50.argb(color) & 0xffffffL);
    }
}
