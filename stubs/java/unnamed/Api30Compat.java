package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

/** Stand-in for IconCompat's API 30 helper. */
public final class Api30Compat {
    public static Icon createAdaptiveIconFromUri(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
