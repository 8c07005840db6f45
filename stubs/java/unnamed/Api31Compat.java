package unnamed;

import android.app.Notification;

/** Stand-in for NotificationCompat's API 31 action helper. */
public final class Api31Compat {
    public static void applyApi31ActionOptions(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
