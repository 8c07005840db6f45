package unnamed;

import android.view.ActionMode;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the text toolbar's session owner: the view, an optional callback
 * wrapper b, the cancellation handle e, the shown mode h, and the cached show (i) and finish (j)
 * runnables.
 */
public final class TextToolbar implements ToolbarSessionOwner {
    public final View a;
    public final Function1 b;
    public final CancellationHandle e;
    public ActionMode h;
    public Runnable i;
    public Runnable j;

    public TextToolbar(View a, Function1 b, CancellationHandle e) {
        this.a = a;
        this.b = b;
        this.e = e;
    }
}
