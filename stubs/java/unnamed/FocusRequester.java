package unnamed;

import android.view.View;

/** Stand-in for FocusRequester: the view it was last composed onto. */
public final class FocusRequester {
    public View view;

    public void requestFocus() {
        if (view != null) {
            view.requestFocus();
        }
    }
}
