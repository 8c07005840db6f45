package unnamed;

import android.view.View;

import com.nornevex.vpn.R;

/** Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner. */
public final class SavedStateViews {
    public static Object findSavedStateRegistryOwner(View view) {
        return LifecycleViews.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
