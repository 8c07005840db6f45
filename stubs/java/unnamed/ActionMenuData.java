package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the text action menu's data: item titles and the click action (gets the index). */
public final class ActionMenuData {
    public final CharSequence[] items;
    public final Function1 onClick;

    public ActionMenuData(CharSequence[] items, Function1 onClick) {
        this.items = items;
        this.onClick = onClick;
    }
}
