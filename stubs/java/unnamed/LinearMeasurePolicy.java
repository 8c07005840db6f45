package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

/** Stand-in for Column's measure policy: orientation, gravity and spacing of a node's LinearLayout. */
public class LinearMeasurePolicy {
    public final int orientation;
    public final int gravity;
    public final float spacing;

    public LinearMeasurePolicy(int orientation, int gravity, float spacing) {
        this.orientation = orientation;
        this.gravity = gravity;
        this.spacing = spacing;
    }

    public void applyTo(LinearLayout layout) {
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        if (spacing > 0) {
            GradientDrawable gap = new GradientDrawable();
            int pixels = Modifier.px(layout, spacing);
            gap.setSize(pixels, pixels);
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }
}
