/*
 * Calls VpnScreen again on recomposition, passing the stored flags with bit 0 set (0 becomes 1).
 * Note that the flags come before the composer in this call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** VpnScreen's restart lambda. */
public final class VpnScreenRestart implements Function2 {
    public final int changed;

    public VpnScreenRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        VpnScreensKt.VpnScreen(changed | 1, (Composer) composer);
        return Unit.INSTANCE;
    }
}
