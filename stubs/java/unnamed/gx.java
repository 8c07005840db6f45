package unnamed;

import android.view.View;

/** Stand-in for FocusRequester (R8 name gx): the view it was last composed onto. */
public final class gx {
    public View view;

    public void requestFocus() {
        if (view != null) {
            view.requestFocus();
        }
    }
}
