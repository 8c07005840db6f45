package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

/** Stand-in for columnMeasurePolicy. */
public final class ColumnLayout {
    /**
     * The composer and changed are ignored; Compose's columnMeasurePolicy remembers its policy
     * through them.
     */
    public static LinearMeasurePolicy measurePolicy(Arrangement arrangement, int alignment, Composer composer, int changed) {
        int center = arrangement == qn.Center ? Gravity.CENTER_VERTICAL : 0;
        return new LinearMeasurePolicy(LinearLayout.VERTICAL, alignment | center, arrangement.spacing);
    }
}
