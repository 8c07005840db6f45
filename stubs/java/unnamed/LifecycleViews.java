package unnamed;

import android.view.View;

import com.nornevex.vpn.R;

/** Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner: the owner tagged on the view or an ancestor. */
public final class LifecycleViews {
    public static Object findLifecycleOwner(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The first tag with this id on the view or up its parents, or null. */
    public static Object findTag(View view, int id) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object tag = ((View) at).getTag(id);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }
}
