/*
 * Stateless singleton that maps a pointer icon spec onto an Android system pointer icon and
 * installs it on a view.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PointerIconHelper {

    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void updatePointerIcon(View view, PointerIconSpec icon) {
        Context context = view.getContext();
        PointerIcon systemIcon;
        if (icon instanceof SystemPointerIcon) {
            systemIcon = PointerIcon.getSystemIcon(context, ((SystemPointerIcon)icon).type);
        } else {
            systemIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        // Setting is skipped when the view already holds an equal icon.
        if (!Intrinsics.areEqual(view.getPointerIcon(), systemIcon)) {
            view.setPointerIcon(systemIcon);
        }
    }
}
