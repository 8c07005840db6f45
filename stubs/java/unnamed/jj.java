package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for ComposeUiNode's constructor and setters (R8 name jj): Constructor makes a layout
 * node (a LinearLayout), c applies the modifier, e the measure policy; d, f and g have nothing to set here.
 */
public final class jj {
    public static final LayoutNodeFactory Constructor = LinearLayout::new;
    public static final Function2 c = (node, modifier) -> {
        ((Modifier) modifier).applyTo((View) node);
        return null;
    };
    public static final Function2 d = (node, value) -> null;
    public static final Function2 e = (node, policy) -> {
        ((LinearMeasurePolicy) policy).applyTo((LinearLayout) node);
        return null;
    };
    public static final Function2 f = d;
    public static final Function2 g = d;
}
