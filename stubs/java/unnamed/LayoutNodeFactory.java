package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for a layout node factory. */
public interface LayoutNodeFactory {
    View create(Context context);
}
