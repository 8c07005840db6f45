/*
 * Re-runs PeerItem for the stored peer and its this-device flag when given a composer. invoke does
 * not branch on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A merged restart lambda; kind 1 calls PeerItem again. */
public final class PeerItemRestart implements Function2 {
    public final Peer peer;
    public final boolean isThisDevice;
    public final int changed;
    public final int kind;

    public PeerItemRestart(Peer peer, boolean isThisDevice, int changed, int kind) {
        this.peer = peer;
        this.isThisDevice = isThisDevice;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only bit 0 is added to the saved flags; for example, 4 becomes 5.
        VpnScreensKt.PeerItem(peer, isThisDevice, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
