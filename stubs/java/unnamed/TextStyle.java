package unnamed;

/** Stand-in for Compose's TextStyle: size in sp and font family. */
public final class TextStyle {
    public final float size;
    public final FontFamily family;

    public TextStyle(float size, FontFamily family) {
        this.size = size;
        this.family = family;
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, Object weight, FontFamily family, long spacing, long lineHeight,
            Object align, int defaults) {
        // Keeps the old size and ignores every argument but family.
        return new TextStyle(style.size, family != null ? family : style.family);
    }
}
