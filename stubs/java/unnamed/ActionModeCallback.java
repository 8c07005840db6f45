package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** Stand-in for the text action mode's callback: menu, item click and the closed signal. */
public final class ActionModeCallback {
    public final ActionModeClosedSignal closed;
    public final Function1 createMenu;
    public final Function1 itemClicked;

    public ActionModeCallback(ActionModeClosedSignal closed, Function1 createMenu, Function1 itemClicked, View view) {
        this.closed = closed;
        this.createMenu = createMenu;
        this.itemClicked = itemClicked;
    }
}
