package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose's Modifier: the fill, size, weight, padding, background and
 * focus requester the screens set (sizes in dp), applied as a view's LinearLayout params.
 */
public class Modifier implements Cloneable {
    public boolean fillWidth;
    public boolean fillHeight;
    public float width = -1;
    public float height = -1;
    public float weight;
    public float paddingHorizontal;
    public float paddingVertical;
    public long background = ColorHelpers.Unspecified;
    public FocusRequester focus;

    public Modifier copy() {
        try {
            return (Modifier) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public Modifier padding(float horizontal, float vertical) {
        Modifier result = copy();
        // In Compose, chained padding calls add up; here a later call replaces the earlier values.
        result.paddingHorizontal = horizontal;
        result.paddingVertical = vertical;
        return result;
    }

    public void applyTo(View view) {
        int wrap = LinearLayout.LayoutParams.WRAP_CONTENT;
        int fill = LinearLayout.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(new LinearLayout.LayoutParams(fillWidth ? fill : width < 0 ? wrap : px(view, width),
                fillHeight ? fill : height < 0 ? wrap : px(view, height), weight));
        if (paddingHorizontal > 0 || paddingVertical > 0) {
            int horizontal = px(view, paddingHorizontal);
            int vertical = px(view, paddingVertical);
            view.setPadding(horizontal, vertical, horizontal, vertical);
        }
        if (background != ColorHelpers.Unspecified) {
            view.setBackgroundColor(v50.argb(background));
        }
    }

    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
