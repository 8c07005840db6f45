/*
 * Draws one PeerItem per list entry, in list order. Only index 0 is marked as this device, so the
 * list must put this device first.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A merged lambda class; kind 3: the peer card's rows, this device first. */
public final class PeerRows implements Function3 {
    public final int kind;
    public final List peers;

    public PeerRows(int kind, List peers) {
        this.kind = kind;
        this.peers = peers;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // An empty list draws no rows. Each row is called with changed flags of 0.
        for (int index = 0; index < peers.size(); index++) {
            VpnScreensKt.PeerItem((Peer) peers.get(index), index == 0, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
