package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

/** Stand-in for the text action mode's callback (R8 name w7): menu, item click and the closed signal. */
public final class w7 {
    public final x7 closed;
    public final Function1 createMenu;
    public final Function1 itemClicked;

    public w7(x7 closed, Function1 createMenu, Function1 itemClicked, View view) {
        this.closed = closed;
        this.createMenu = createMenu;
        this.itemClicked = itemClicked;
    }
}
