package unnamed;

import android.view.ActionMode;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the text toolbar's session owner (R8 name a8): the view, an optional callback
 * wrapper b, the cancellation handle e, the shown mode h, and the cached show (i) and finish (j)
 * runnables.
 */
public final class a8 implements d61 {
    public final View a;
    public final Function1 b;
    public final y11 e;
    public ActionMode h;
    public Runnable i;
    public Runnable j;

    public a8(View a, Function1 b, y11 e) {
        this.a = a;
        this.b = b;
        this.e = e;
    }
}
