package unnamed;

import android.graphics.Color;

/** Stand-in for androidx.activity's EdgeToEdge defaults: the navigation bar scrims and the chosen impl. */
public final class EdgeToEdgeDefaults {
    public static final int defaultScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int defaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static EdgeToEdgeImpl impl;
}
