package unnamed;

import android.app.Notification;

/** Stand-in for NotificationCompat's API 36 builder helper. */
public final class Api36Compat {
    public static void applyApi36BuilderOptions(Notification.Builder builder) {
        // Its call (setRequestPromotedOngoing(false), the platform default) is not in the SDK 35
        // platform this builds against.
    }
}
