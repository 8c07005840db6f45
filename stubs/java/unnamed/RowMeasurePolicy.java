package unnamed;

import android.widget.LinearLayout;

/** Stand-in for Row's measure policy: a horizontal LinearMeasurePolicy. */
public final class RowMeasurePolicy extends LinearMeasurePolicy {
    public RowMeasurePolicy(int gravity, float spacing) {
        super(LinearLayout.HORIZONTAL, gravity, spacing);
    }
}
