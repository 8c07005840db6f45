/*
 * Re-invokes PeerSection with the overlay IP, node name, saved peers, connected flag and both
 * button callbacks captured from the earlier call. The force argument is ignored.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PeerSection's restart lambda. */
public final class PeerSectionRestart implements Function2 {
    public final String overlayIp;
    public final String nodeName;
    public final List savedPeers;
    public final boolean connected;
    public final Function0 onConnect;
    public final Function0 onDisconnect;
    public final int changed;

    public PeerSectionRestart(String overlayIp, String nodeName, List savedPeers, boolean connected, Function0 onConnect, Function0 onDisconnect, int changed) {
        this.overlayIp = overlayIp;
        this.nodeName = nodeName;
        this.savedPeers = savedPeers;
        this.connected = connected;
        this.onConnect = onConnect;
        this.onDisconnect = onDisconnect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The callbacks are passed on as they are, so onConnect and onDisconnect keep the state
        // holders they closed over. Bit 0 is set in changed, so 2 becomes 3.
        VpnScreensKt.PeerSection(overlayIp, nodeName, savedPeers, connected, onConnect, onDisconnect, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
