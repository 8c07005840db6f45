package unnamed;

/** Stand-in for Compose's TextStyle (R8 name f91): size in sp and font family; a = copy. */
public final class f91 {
    public final float size;
    public final v41 family;

    public f91(float size, v41 family) {
        this.size = size;
        this.family = family;
    }

    public static f91 a(f91 style, long color, long fontSize, Object weight, v41 family, long spacing, long lineHeight,
            Object align, int defaults) {
        return new f91(style.size, family != null ? family : style.family);
    }
}
