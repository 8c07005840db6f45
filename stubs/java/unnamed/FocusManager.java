package unnamed;

import android.view.View;

/** Stand-in for compose-ui's FocusManager: clears the focus within the host. */
public final class FocusManager {
    private final View host;

    public FocusManager(View host) {
        this.host = host;
    }

    public void clearFocus() {
        View focused = host.findFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
