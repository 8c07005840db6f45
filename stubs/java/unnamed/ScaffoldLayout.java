package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for material3's Scaffold: a vertical LinearLayout with the top bar, the content (taking
 * the rest of the height) and the snackbar host; and Spacer, an empty View.
 */
public final class ScaffoldLayout {
    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Object floatingButton, int buttonPosition,
            long containerColor, long contentColor, Object insets, Function3 content, Composer composer, int changed) {
        LinearLayout scaffold = new LinearLayout(composer.context());
        scaffold.setOrientation(LinearLayout.VERTICAL);
        scaffold.setBackgroundColor(v50.argb(containerColor));
        composer.add(scaffold, SizeModifiers.fillMaxSize);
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

    public static void Spacer(Composer composer, Modifier modifier) {
        composer.add(new View(composer.context()), modifier);
    }
}
