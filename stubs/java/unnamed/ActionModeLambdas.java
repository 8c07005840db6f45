package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the text action mode's lambdas: kind 0 fills the menu, 1 runs a clicked item and finishes the mode. */
public final class ActionModeLambdas implements Function1 {
    public final TextToolbar owner;
    public final ActionMenuData data;
    public final int kind;

    public ActionModeLambdas(TextToolbar owner, ActionMenuData data, int kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        if (kind == 0) {
            for (int index = 0; data != null && index < data.items.length; index++) {
                ((Menu) input).add(0, index, index, data.items[index]);
            }
            return Unit.INSTANCE;
        }
        data.onClick.invoke(((MenuItem) input).getItemId());
        ActionMode mode = owner.h;
        if (mode != null) {
            mode.finish();
        }
        return true;
    }
}
