package unnamed;

import android.view.View;

/** Stand-in for the text action mode's callback (R8 name w7): menu, item click and the closed signal. */
public final class w7 {
    public final x7 closed;
    public final dz createMenu;
    public final dz itemClicked;

    public w7(x7 closed, dz createMenu, dz itemClicked, View view) {
        this.closed = closed;
        this.createMenu = createMenu;
        this.itemClicked = itemClicked;
    }
}
