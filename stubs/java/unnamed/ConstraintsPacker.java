package unnamed;

/**
 * Stand-in for Compose's Constraints: minWidth, maxWidth, minHeight, maxHeight in 16 bits each,
 * high to low, 0xFFFF for an unbounded maximum (Integer.MAX_VALUE).
 */
public final class ConstraintsPacker {
    /** Defaults bits 1, 2, 4, 8 give minWidth 0, maxWidth unbounded, minHeight 0, maxHeight unbounded. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        if ((defaults & 1) != 0) minWidth = 0;
        if ((defaults & 2) != 0) maxWidth = Integer.MAX_VALUE;
        if ((defaults & 4) != 0) minHeight = 0;
        if ((defaults & 8) != 0) maxHeight = Integer.MAX_VALUE;
        return bits(minWidth) << 48 | bits(maxWidth) << 32 | bits(minHeight) << 16 | bits(maxHeight);
    }

    public static int maxWidth(long constraints) {
        return value(constraints >>> 32);
    }

    public static int maxHeight(long constraints) {
        return value(constraints);
    }

    static long bits(int value) {
        return value == Integer.MAX_VALUE ? 0xFFFF : value & 0xFFFF;
    }

    static int value(long bits) {
        int value = (int) (bits & 0xFFFF);
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }
}
