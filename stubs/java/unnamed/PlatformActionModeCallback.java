package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import kotlin.Unit;

/** Stand-in for the platform ActionMode.Callback around a ActionModeCallback. */
public final class PlatformActionModeCallback implements ActionMode.Callback {
    public final ActionModeCallback callback;

    public PlatformActionModeCallback(ActionModeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        callback.createMenu.invoke(menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return (Boolean) callback.itemClicked.invoke(item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.closed.a.complete(Unit.INSTANCE);
    }
}
