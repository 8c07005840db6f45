package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

/** Stand-in for columnMeasurePolicy (R8 name hh.a). */
public final class hh {
    public static jh a(ia arrangement, int alignment, zz composer, int changed) {
        int center = arrangement == qn.e ? Gravity.CENTER_VERTICAL : 0;
        return new jh(LinearLayout.VERTICAL, alignment | center, arrangement.spacing);
    }
}
