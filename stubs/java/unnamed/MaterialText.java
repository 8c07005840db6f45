package unnamed;

import android.widget.TextView;

/** Stand-in for material3's Text: a TextView; bit 2 of defaults set means no colour was given. */
public final class MaterialText {
    public static void Text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int defaults) {
        // Unlike material3's Text, this ignores fontSize, letterSpacing, lineHeight, overflow,
        // softWrap, maxLines and minLines.
        TextView view = new TextView(composer.context());
        view.setText(text);
        if ((defaults & 4) == 0 && color != ColorHelpers.Unspecified) {
            view.setTextColor(v50.argb(color));
        }
        if (style != null) {
            view.setTextSize(style.size);
            if (style.family != null) {
                view.setTypeface(style.family.typeface);
            }
        }
        composer.add(view, modifier);
    }
}
