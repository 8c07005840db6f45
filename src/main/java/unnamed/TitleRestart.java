/*
 * Re-runs one of two title composables with the stored arguments, chosen by kind. first and second
 * are untyped and are cast to whatever the chosen call needs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A merged restart lambda: kind 6 calls BrandTitle again, kind 7 TitledText. */
public final class TitleRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public TitleRestart(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Every kind other than 6 goes to TitledText, so second must then be a String; for kind 6
        // it must be the retry callback.
        if (kind == 6) {
            VpnScreensKt.BrandTitle((String) first, (Function0) second, (Composer) composer, changed | 1);
        } else {
            VpnScreensKt.TitledText((String) first, (String) second, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
