package unnamed;

import android.view.ViewGroup;

/** Stand-in for Compose's default layout params for setContent's host (wrap content). */
public final class ComposeLayoutDefaults {
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
