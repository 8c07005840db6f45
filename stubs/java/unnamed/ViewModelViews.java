package unnamed;

import android.view.View;

import com.nornevex.vpn.R;

/** Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner. */
public final class ViewModelViews {
    public static Object findViewModelStoreOwner(View view) {
        return LifecycleViews.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
