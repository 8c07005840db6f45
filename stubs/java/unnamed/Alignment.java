package unnamed;

import android.view.Gravity;

/** Stand-in for Compose's Alignment as gravities. */
public final class Alignment {
    /**
     * Compose's alignments are objects; here they are Gravity ints.
     */
    public static final int CenterVertically = Gravity.CENTER_VERTICAL;
    public static final int Start = Gravity.START;
    public static final int CenterHorizontally = Gravity.CENTER_HORIZONTAL;
}
