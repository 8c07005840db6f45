package unnamed;

import android.view.Gravity;

/** Stand-in for Compose's Alignment (R8 name r2) as gravities: p CenterVertically, q Start, r CenterHorizontally. */
public final class r2 {
    public static final int p = Gravity.CENTER_VERTICAL;
    public static final int q = Gravity.START;
    public static final int r = Gravity.CENTER_HORIZONTAL;
}
