package unnamed;

import android.graphics.Typeface;

/** Stand-in for Compose's FontFamily. */
public final class FontFamily {
    public static final FontFamily Monospace = new FontFamily(Typeface.MONOSPACE);
    public final Typeface typeface;

    public FontFamily(Typeface typeface) {
        this.typeface = typeface;
    }
}
