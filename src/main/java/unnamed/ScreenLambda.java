/*
 * Packs several small lambdas into one class and picks one by kind. The options are a
 * StatusMessage restart, the password field's show/hide button, an empty snackbar host, and a
 * delimiter search. What first, second and value mean changes with kind, and only the search
 * returns something other than Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged lambda class. Kind 9: StatusMessage's restart; 10: the password field's
 * show/hide button; 11: the snackbar host (no snackbar is ever shown); 19: the first of the
 * delimiters at or after an index, as {index, length}, or null.
 */
public final class ScreenLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object value;

    public ScreenLambda(int changed, int kind, Object value) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    public ScreenLambda(int kind, Object value) {
        this(0, kind, value);
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 9:
                VpnScreensKt.StatusMessage((String) value, (Composer) first, changed | 1);
                break;
            case 10: {
                MutableState show = (MutableState) value;
                // shown is read once, when the button is built. The click stores the opposite of
                // that snapshot, and the label reads Hide while shown is true.
                boolean shown = (Boolean) show.getValue();
                p4.Button(() -> {
                    show.setValue(!shown);
                    return Unit.INSTANCE;
                }, ModifierCompanion.empty, true, null, null, null, null, null,
                        (scope, composer, flags) -> ScreenSingletons.text(shown ? "Hide" : "Show", composer, null), (Composer) first, 0, 0);
                break;
            }
            case 11:
                // Kind 11 draws nothing and returns Unit.
                break;
            // Every kind other than 9, 10 or 11 runs this search, not just 19. Here first is the
            // text, second the start index and value the delimiter list. Example: text "a,b;c",
            // start 0 and delimiters [";", ","] give {1, 1}, because "," at index 1 comes before
            // ";" at index 3.
            default: {
                String text = first.toString();
                int best = -1;
                int length = 0;
                for (String delimiter : (List<String>) value) {
                    int at = text.indexOf(delimiter, (Integer) second);
                    // On a tie the delimiter earlier in the list is kept, since only a strictly
                    // smaller index replaces best.
                    if (at >= 0 && (best < 0 || at < best)) {
                        best = at;
                        length = delimiter.length();
                    }
                }
                return best < 0 ? null : new int[] {best, length};
            }
        }
        return Unit.INSTANCE;
    }
}
