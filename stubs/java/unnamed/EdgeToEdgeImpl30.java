package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Stand-in for the API 30 edge-to-edge implementation: content goes into every cutout. */
public class EdgeToEdgeImpl30 extends EdgeToEdgeImpl29 {
    @Override
    public void adjustWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
