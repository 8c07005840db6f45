package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for material3's Scaffold (R8 name gv.a): a vertical LinearLayout with the top bar, the
 * content (taking the rest of the height) and the snackbar host; c = Spacer, an empty View.
 */
public final class gv {
    public static void a(oe0 modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Object floatingButton, int buttonPosition,
            long containerColor, long contentColor, Object insets, Function3 content, Composer composer, int changed) {
        LinearLayout scaffold = new LinearLayout(composer.context());
        scaffold.setOrientation(LinearLayout.VERTICAL);
        scaffold.setBackgroundColor(v50.argb(containerColor));
        composer.add(scaffold, s01.b);
        composer.push(scaffold);
        topBar.invoke(composer, 0);
        LinearLayout body = new LinearLayout(composer.context());
        body.setOrientation(LinearLayout.VERTICAL);
        scaffold.addView(body, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        composer.push(body);
        content.invoke(null, composer, 0);
        composer.p(true);
        snackbarHost.invoke(composer, 0);
        composer.p(true);
    }

    public static void c(Composer composer, oe0 modifier) {
        composer.add(new View(composer.context()), modifier);
    }
}
