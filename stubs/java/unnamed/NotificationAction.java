package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/** Stand-in for NotificationCompat.Action: the VPN notification's "Disconnect" action. */
public final class NotificationAction {
    public final PendingIntent actionIntent;
    public final boolean allowGeneratedReplies = true;
    public final Bundle extras = new Bundle();
    public IconCompat icon;
    public final int iconId = android.R.drawable.ic_menu_close_clear_cancel;
    public final boolean showsUserInterface = true;
    /**
     * These are fixed here, while NotificationCompat.Action takes title and icon as arguments.
     */
    public final CharSequence title = "Disconnect";

    public NotificationAction(PendingIntent actionIntent) {
        this.actionIntent = actionIntent;
    }
}
