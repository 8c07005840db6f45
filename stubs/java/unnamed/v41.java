package unnamed;

import android.graphics.Typeface;

/** Stand-in for Compose's FontFamily (R8 name v41): c = Monospace. */
public final class v41 {
    public static final v41 c = new v41(Typeface.MONOSPACE);
    public final Typeface typeface;

    public v41(Typeface typeface) {
        this.typeface = typeface;
    }
}
