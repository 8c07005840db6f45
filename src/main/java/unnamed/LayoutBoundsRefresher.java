/*
 * Runnable that walks every registered ComposeHostView while holding the shared view list's lock
 * and posts per-view work to each view, choosing the path by Android API level.
 */
package unnamed;

import android.os.Build;

public final class LayoutBoundsRefresher implements Runnable {

    @Override
    public final void run() {
        ViewVector views = ComposeHostView.activeViews;
        synchronized (views) {
            Object[] content = views.content;
            int size = views.size;
            int start = 0;
            if (Build.VERSION.SDK_INT >= 30) {
                for (int index = start; index < size; index++) {
                    ComposeHostView view = (ComposeHostView)content[index];
                    view.post(new ViewPostRunnable(view, 3));
                }
            } else {
                // Below API 30 the layout-bounds flag is re-read through CommonUtils and stored on
                // the view, and follow-up work is posted only when the stored value changed.
                for (int index = start; index < size; index++) {
                    ComposeHostView view = (ComposeHostView)content[index];
                    boolean showLayoutBounds = view.getShowLayoutBounds();
                    Class propertiesClass = ComposeHostView.propertiesClass;
                    view.setShowLayoutBounds(CommonUtils.readShowLayoutBounds());
                    if (showLayoutBounds != view.getShowLayoutBounds()) {
                        view.post(new ViewPostRunnable(view, 2));
                    }
                }
            }
        }
    }
}
