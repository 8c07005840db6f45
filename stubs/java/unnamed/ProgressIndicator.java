package unnamed;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/** Stand-in for material3's CircularProgressIndicator: an indeterminate ProgressBar. */
public final class ProgressIndicator {
    /**
     * Ignores trackColor, strokeCap and gap, which material3 draws.
     */
    public static void CircularProgressIndicator(Modifier modifier, long color, long trackColor, int strokeCap, float gap, Composer composer, int changed) {
        ProgressBar bar = new ProgressBar(composer.context());
        bar.setIndeterminateTintList(ColorStateList.valueOf(v50.argb(color)));
        composer.add(bar, modifier);
    }
}
