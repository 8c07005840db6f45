package unnamed;

import android.view.ActionMode;
import kotlin.Unit;

/** Stand-in for the show runnable posted to the view's thread (kind 0): starts the mode, closing at once without one. */
public final class ShowActionModeRunnable implements Runnable {
    public final TextToolbar owner;
    public final ActionModeCallback callback;
    public final ActionModeClosedSignal closed;

    public ShowActionModeRunnable(TextToolbar owner, ActionModeCallback callback, ActionModeClosedSignal closed, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.closed = closed;
    }

    @Override
    public void run() {
        owner.h = owner.a.startActionMode(new PlatformActionModeCallback(callback), ActionMode.TYPE_FLOATING);
        if (owner.h == null) {
            closed.a.complete(Unit.INSTANCE);
        }
    }
}
