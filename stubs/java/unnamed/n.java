package unnamed;

import android.view.ActionMode;

/** Stand-in for a merged lambda class (R8 name n), kind 3: finishes the owner's action mode on the view's thread. */
public final class n implements Runnable {
    public final a8 owner;

    public n(int kind, a8 owner) {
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
