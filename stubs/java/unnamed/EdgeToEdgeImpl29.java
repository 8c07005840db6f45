package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for the API 29 edge-to-edge implementation: no forced contrast behind the status bar. */
public class EdgeToEdgeImpl29 extends EdgeToEdgeImpl28 {
    @Override
    public void setUp(BarStyle status, BarStyle navigation, Window window, View decor, boolean statusDark, boolean navigationDark) {
        super.setUp(status, navigation, window, decor, statusDark, navigationDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
