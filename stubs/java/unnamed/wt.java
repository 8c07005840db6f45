package unnamed;

/** Stand-in for a merged Compose runtime class (R8 name wt): F = mutableStateOf. */
public final class wt {
    public static sg0 F(Object value) {
        return new sg0(value);
    }

    /** changedToUp: the pointer is no longer pressed. */
    public static boolean m(sp0 change) {
        return !change.d;
    }

    /** isOutOfBounds: the change lies outside the size (packed width, height) widened by the padding (packed the same way). */
    public static boolean D(sp0 change, long size, long padding) {
        float padX = padding >> 32;
        float padY = (int) padding;
        return change.x < -padX || change.x > (size >> 32) + padX || change.y < -padY || change.y > (int) size + padY;
    }
}
