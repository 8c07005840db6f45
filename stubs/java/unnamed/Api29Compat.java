package unnamed;

import android.app.Notification;

/** Stand-in for NotificationCompat's API 29 helpers (defaults of the compat builder). */
public final class Api29Compat {
    /**
     * Always false; NotificationCompat passes the action's isContextual.
     */
    public static void applyApi29ActionOptions(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    public static void applyApi29BuilderOptions(Notification.Builder builder) {
        builder.setAllowSystemGeneratedContextualActions(true);
    }

    public static void applyApi29BuilderExtras(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
