package unnamed;

/** Stand-in for a merged R8 helper class of the bundled libraries. */
public final class CommonUtils {
    public static int min(int first, int second) {
        return Math.min(first, second);
    }

    /** Compose's "show layout bounds": the debug.layout system property, read by reflection. */
    public static boolean readShowLayoutBounds() {
        try {
            if (ComposeHostView.propertiesClass == null) {
                ComposeHostView.propertiesClass = Class.forName("android.os.SystemProperties");
            }
            return (Boolean) ComposeHostView.propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class)
                    .invoke(null, "debug.layout", false);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
