package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

/** Stand-in for NotificationCompat's and IconCompat's API 28 helpers. */
public final class Api28Compat {
    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    /**
     * Always NONE; NotificationCompat passes the action's semantic action.
     */
    public static void applyApi28ActionOptions(Notification.Action.Builder builder) {
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }
}
