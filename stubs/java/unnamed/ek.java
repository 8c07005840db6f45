package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for a layout node factory (R8 name ek). */
public interface ek {
    View create(Context context);
}
