package unnamed;

import android.view.View;

/** Stand-in for compose-ui's FocusManager (R8 name z11): clears the focus within the host. */
public final class z11 {
    private final View host;

    public z11(View host) {
        this.host = host;
    }

    public void clearFocus() {
        View focused = host.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
