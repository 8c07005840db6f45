package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Stand-in for the API 28 edge-to-edge implementation: content also goes into short-edge cutouts. */
public class EdgeToEdgeImpl28 extends EdgeToEdgeImpl {
    @Override
    public void adjustWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
