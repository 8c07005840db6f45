package unnamed;

import android.widget.LinearLayout;

/** Stand-in for Row's measure policy (R8 name ou0): a horizontal jh. */
public final class ou0 extends jh {
    public ou0(int gravity, float spacing) {
        super(LinearLayout.HORIZONTAL, gravity, spacing);
    }
}
