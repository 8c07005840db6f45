package unnamed;

import android.view.View;

/** Stand-in for androidx.core's view animation dispatch. */
public final class ViewAnimations {
    public static void dispatchStart(View view, ViewAnimation callback, ListNode node) {
        callback.onStart(view, node);
    }
}
