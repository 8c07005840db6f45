package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the text action menu's data (R8 name v51): item titles and the click action (gets the index). */
public final class v51 {
    public final CharSequence[] items;
    public final Function1 onClick;

    public v51(CharSequence[] items, Function1 onClick) {
        this.items = items;
        this.onClick = onClick;
    }
}
