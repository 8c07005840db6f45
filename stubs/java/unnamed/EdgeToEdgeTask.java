package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/** Stand-in for enableEdgeToEdge's task (kind 1): tests each bar style for dark mode and sets the window up. */
public final class EdgeToEdgeTask implements Runnable {
    private final EdgeToEdgeImpl impl;
    private final BarStyle status;
    private final BarStyle navigation;
    private final Activity activity;
    private final View decor;

    public EdgeToEdgeTask(EdgeToEdgeImpl impl, BarStyle status, BarStyle navigation, Activity activity, View decor, int kind) {
        this.impl = impl;
        this.status = status;
        this.navigation = navigation;
        this.activity = activity;
        this.decor = decor;
    }

    @Override
    public void run() {
        Resources resources = decor.getResources();
        // Does not call impl.adjustWindow, which androidx's enableEdgeToEdge runs after setUp to
        // set the cutout mode.
        impl.setUp(status, navigation, activity.getWindow(), decor, (Boolean) status.detectDarkMode.invoke(resources),
                (Boolean) navigation.detectDarkMode.invoke(resources));
    }
}
