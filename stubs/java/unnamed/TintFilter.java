package unnamed;

import android.graphics.ColorFilter;

/** Stand-in for Compose's ColorFilter: wraps the platform filter a paint takes. */
public final class TintFilter {
    public final ColorFilter filter;

    public TintFilter(ColorFilter filter) {
        this.filter = filter;
    }
}
