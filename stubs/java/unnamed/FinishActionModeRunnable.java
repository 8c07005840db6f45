package unnamed;

import android.view.ActionMode;

/** Stand-in for a merged lambda class, kind 3: finishes the owner's action mode on the view's thread. */
public final class FinishActionModeRunnable implements Runnable {
    public final TextToolbar owner;

    public FinishActionModeRunnable(int kind, TextToolbar owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ActionMode mode = owner.h;
        if (mode != null) {
            mode.finish();
        }
    }
}
